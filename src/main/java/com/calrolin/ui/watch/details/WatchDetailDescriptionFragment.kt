/*
 * Shows the full title, synopsis and cover thumbnail of the video already held in the shared
 * WatchDetailsViewModel, opened from the detail screen's read-more link. It reads the value once
 * when its view is created and does not observe it, so the video must already be loaded before
 * navigation reaches this screen.
 */
package com.calrolin.ui.watch.details

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentWatchDetailDescBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WatchDetailDescriptionFragment :
    BaseFragment<FragmentWatchDetailDescBinding>(R.layout.fragment_watch_detail_desc) {
    private val viewModel: WatchDetailsViewModel by sharedViewModel()
    private lateinit var video: MTVodMetaLocal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        video = viewModel.video.value!!
        binding.textVideoTitle.text = video.name
        binding.textVideoDescription.text = video.synopsis
        binding.imageVideoCover.setImageBitmap(
            imageHelper.getImageBitmap(
                video.id,
                "vod_thumbnails"
            )
        )
        // In a co-watch session the whole layout gets the colorForegroundWhiteBlur drawable as its
        // foreground.
        if (viewModel.isCoWatchSession) {
            binding.rootLayout.foreground =
                ColorDrawable(requireContext().getColor(R.color.colorForegroundWhiteBlur))
        }
    }
}
