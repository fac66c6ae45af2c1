/*
 * Renders the main detail screen for the video in the shared WatchDetailsViewModel and handles its
 * buttons. An observer on the video LiveData refills the views on each emission and stores the
 * value in the video field, which the play button reads, so taps before the first emission do
 * nothing. In a co-watch session the play and trailer buttons are hidden, and the co-watch button
 * publishes the video id on EventBus, returns RESULT_OK and finishes the activity. Outside a
 * session that button only shows the upcoming-feature message.
 */
package com.calrolin.ui.watch.details

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.TimestampFormatter
import com.calrolin.common.utils.extensions.hide
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentWatchVideoDetailBinding
import com.calrolin.ui.watch.content.WatchContentActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WatchDetailFragment : BaseFragment<FragmentWatchVideoDetailBinding>(R.layout.fragment_watch_video_detail) {
    private val viewModel: WatchDetailsViewModel by sharedViewModel()
    private lateinit var video: MTVodMetaLocal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupOnClickListeners()
    }

    private fun setupOnClickListeners() {
        binding.buttonCoWatch.setOnClickListener {
            // The video id goes out on EventBus, while the activity result carries only a fixed
            // marker extra and not the id.
            if (viewModel.isCoWatchSession) {
                viewModel.video.value?.let { video ->
                    EventBus.publish(Intent("PLAY_CO_WATCH_VIDEO").putExtra("PLAY_CO_WATCH_VIDEO", video.id))
                }

                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("PLAY_CO_WATCH_VIDEO", "PLAY_CO_WATCH_VIDEO")
                )
                requireActivity().finish()
            } else {
                showUpcomingFeatureMessage()
            }
        }

        binding.buttonPlay.setOnClickListener {
            // video is lateinit and is set only by setupUI, so this check ignores taps that come
            // before the first LiveData emission.
            if (!::video.isInitialized) return@setOnClickListener
            val intent = Intent(requireContext(), WatchContentActivity::class.java)
            intent.putExtra("videoId", video.id)
            intent.putExtra("videoTitle", video.name)
            startActivity(intent)
        }

        binding.buttonPlayTrailer.setOnClickListener {
            showUpcomingFeatureMessage()
        }
    }

    private fun setupObservers() {
        // The observer is tied to viewLifecycleOwner, so it stops with the view, and setupUI runs
        // again for every new value.
        viewModel.video.observe(viewLifecycleOwner) {
            setupUI()
        }
    }

    private fun setupUI() {
        video = viewModel.video.value!!
        binding.ratingBar.rating = video.rating
        binding.textRatingCount.text = video.rating.toString()
        binding.textVideoTitle.text = video.name
        binding.textVideoDescription.text = video.synopsis
        binding.imageVideoCover.setImageBitmap(
            imageHelper.getImageBitmap(
                video.id,
                "vod_thumbnails"
            )
        )
        binding.textGenreDuration.text = generateGenreDuration()

        if (viewModel.isCoWatchSession) {
            binding.buttonPlay.hide()
            binding.buttonPlayTrailer.hide()
            binding.rootLayout.foreground =
                ColorDrawable(requireContext().getColor(R.color.colorForegroundWhiteBlur))
        }

        binding.textReadMore.setOnClickListener {
            findNavController().navigate(R.id.action_watchDetailFragment2_to_watchDetailDescriptionFragment2)
        }
    }

    /**
     * Joins the categories, split on ';', with ' | ', then appends the formatted duration after a
     * wider '   |   ' separator. For example, category "Drama;Comedy" gives "Drama | Comedy   |
     * " followed by the hours text, and an empty category gives the hours text alone.
     */
    private fun generateGenreDuration(): String {
        val hours = TimestampFormatter.formatHours(video.duration, requireContext())
        val genres = video.category
        var genreDuration = hours
        if (genres.isNotEmpty()) {
            val categories = video.category.split(";")
            val builder = StringBuilder().append(categories[0])
            for (i in 1 until categories.size) {
                builder.append(
                    " | " + categories[i]
                )
            }
            genreDuration = builder.append("   |   $hours").toString()
        }
        return genreDuration
    }
}
