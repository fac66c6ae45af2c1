/*
 * Shows the video-message folders from a shared CloudViewModel as a four-column grid.
 * onViewCreated runs setupUI before setupObservers, so the adapter, margins and layout manager are
 * in place before the first folder list arrives. Each emission updates the folder count label and
 * feeds the adapter. Tapping a folder opens the media grid with that folder's title and tags.
 */
package com.calrolin.ui.cloud

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.itemdecorations.GridMarginItemDecoration
import com.calrolin.common.utils.adapters.CloudFolderAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentCloudVideoMessagesBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class CloudVideoMessagesFragment : BaseFragment<FragmentCloudVideoMessagesBinding>(R.layout.fragment_cloud_video_messages){
    /**
     * With LazyThreadSafetyMode.NONE the view model is looked up on first access without locking,
     * and the shown code only reaches it from onViewCreated and its observer, both on the main
     * thread.
     */
    private val viewModel: CloudViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<CloudViewModel>() }
    /**
     * The decoration and the GridLayoutManager both use this one span count, so margins are
     * computed for the same number of columns that are laid out.
     */
    private val _columns = 4
    /**
     * The adapter is held by the fragment rather than the view, so one instance is reattached to
     * each new RecyclerView after view recreation.
     */
    private val recyclerviewAdapter: CloudFolderAdapter by lazy { CloudFolderAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
    }
    private fun setupObservers(){
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and
        // LiveData delivers its latest list again when a new view subscribes.
        viewModel.videoMessageFolders.observe(viewLifecycleOwner) {
            // For a two-folder list this shows "(2 " plus the folders string plus ")".
            binding.textFolderCount.text = "(${it.size} ${requireContext().getString(R.string.folders)})"
            recyclerviewAdapter.addAll(it)
        }
    }

    private fun setupUI(){
        binding.apply {
            textTitle.text = requireContext().getString(R.string.video_message)
            recyclerView.adapter = recyclerviewAdapter
            recyclerView.addItemDecoration(GridMarginItemDecoration(8f,8f,_columns,recyclerView.resources.displayMetrics))
            recyclerView.layoutManager = GridLayoutManager(requireContext(),_columns)
        }
        recyclerviewAdapter.apply {
            // Opens the media grid for the chosen folder, filtered by its tags
            setItemClickListener { _, _, item ->
                findNavController().navigate(CloudVideoMessagesFragmentDirections.actionCloudVideoMessagesFragmentToCloudMediaGridViewFragment(item.title, item.tags.toTypedArray()))
            }
        }
    }
}
