/*
 * Shows the content items of one folder in a five-column grid, keeping only the items that share a
 * tag with the folder's navigation arguments. Data comes from the activity-scoped CloudViewModel's
 * cloudContent. setupRecyclerview renders its current value once, and the observer re-renders on
 * each later change, both through setCloudData. onViewCreated configures the grid, attaches the
 * observer, and then tries to focus the first cell. Tapping an item opens the video-message viewer
 * only when the folder's tags mark it as a video-message folder.
 */
package com.calrolin.ui.cloud

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.network.model.ContentInfo
import com.calrolin.common.itemdecorations.GridMarginItemDecoration
import com.calrolin.common.utils.adapters.CloudMediaAdapter
import com.calrolin.common.utils.extensions.isImageFormat
import com.calrolin.common.utils.extensions.isVideoFormat
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentCloudMediaGridViewBinding
import com.calrolin.ui.videomessage.view.ViewVideoMessageActivity
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CloudMediaGridViewFragment :
    BaseFragment<FragmentCloudMediaGridViewBinding>(R.layout.fragment_cloud_media_grid_view) {

    private val recyclerviewAdapter by lazy { CloudMediaAdapter() }
    /**
     * sharedViewModel scopes the view model to the host activity, so this screen reads the same
     * cloudContent as the other cloud screens.
     */
    private val viewModel: CloudViewModel by sharedViewModel()
    private val _columns = 5
    private val args: CloudMediaGridViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerview()
        setupObservers()
        // If no child views exist yet, firstOrNull yields null and no focus is requested.
        binding.recyclerView.children.firstOrNull()?.requestFocus()
    }


    private fun setupRecyclerview() {
        with(binding.recyclerView) {
            adapter = recyclerviewAdapter
            layoutManager = GridLayoutManager(
                context,
                _columns,
                RecyclerView.VERTICAL,
                false
            )
            setNumColumns(_columns)
            invalidateItemDecorations()
            addItemDecoration(
                GridMarginItemDecoration(
                    8f,
                    8f,
                    _columns,
                    resources.displayMetrics
                )
            )

            binding.textTitle.text = args.folderName
            // The LiveData observer also delivers the latest value once it becomes active, so
            // setCloudData can run twice with the same list.
            setCloudData(viewModel.cloudContent.value)

            // Only folders tagged SENT_VIDEO_MESSAGE or RECEIVED_VIDEO_MESSAGE react to taps.
            // Those taps pass contentId as a string extra under "videoMessageId". Taps in any
            // other folder do nothing.
            recyclerviewAdapter.setItemClickListener { _, _, contentInfo ->
                if (args.tags.contains("SENT_VIDEO_MESSAGE") || args.tags.contains(
                        "RECEIVED_VIDEO_MESSAGE"
                    )
                ) {
                    requireActivity()
                        .startActivity<ViewVideoMessageActivity>(
                            "videoMessageId" to contentInfo.contentId.toString(),
                        )
                }
            }
        }
    }

    private fun setCloudData(data: List<ContentInfo>?) {
        // Keep only the items carrying at least one of this folder's tags
        val filterData = data?.filter {
            args.tags.any { tag -> it.tagNames.contains(tag) }
        }
        // A null list, or one that filters down to nothing, leaves both the adapter and the count
        // text as they were.
        if (filterData.isNullOrEmpty().not()) {
            recyclerviewAdapter.addAll(filterData!!)
            if (!args.tags.contains("SENT_VIDEO_MESSAGE") &&
                !args.tags.contains("RECEIVED_VIDEO_MESSAGE")
            ) {
                // Items that are neither video nor image fall into neither count. For example, 3
                // images, 2 videos and 1 other item show (3, 2), although the list holds 6 items.
                val videoCount = filterData.count { it.type.isVideoFormat }
                val imageCount = filterData.count { it.type.isImageFormat }
                binding.textFileCount.text = requireContext().getString(
                    R.string.photo_video_count,
                    imageCount, videoCount
                )
            } else {
                // Video-message folders show the total number of filtered items rather than
                // separate photo and video counts.
                binding.textFileCount.text =
                    requireContext().getString(R.string.video_messages_count, filterData.size)
            }
        }
    }

    private fun setupObservers() {
        viewModel.cloudContent.observe(viewLifecycleOwner, Observer {
            setCloudData(it)
        })
    }
}
