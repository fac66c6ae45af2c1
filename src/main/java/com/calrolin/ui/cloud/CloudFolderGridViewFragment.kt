/*
 * Shows cloud folders in a four-column vertical grid and, when a folder is tapped, navigates
 * either to the video-message screen or to the media grid for that folder. The grid is set up
 * inside onCreateView, right after the base class returns the view, because the setup reads
 * binding.recyclerView. The adapter is created lazily and does not depend on the view, so setData
 * can hand folders to it at any time. The click handler uses actions from
 * CloudStartFragmentDirections, so the navigation controller's current destination must offer
 * those actions.
 */
package com.calrolin.ui.cloud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.itemdecorations.GridMarginItemDecoration
import com.calrolin.common.utils.adapters.CloudFolderAdapter
import com.calrolin.common.utils.displaymodels.MTMediaFolder
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentCloudFolderGridViewFragmentBinding

class CloudFolderGridViewFragment :
    BaseFragment<FragmentCloudFolderGridViewFragmentBinding>(R.layout.fragment_cloud_folder_grid_view_fragment) {

    /**
     * One value drives the layout manager's span count, setNumColumns and the margin decoration,
     * so all three agree on four columns.
     */
    private var _columns = 4

    private val recyclerviewAdapter by lazy { CloudFolderAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base fragment creates the binding here, so setupRecyclerview has to run after this
        // call and not before it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerview()
        return view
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

            // A folder tagged VIDEO_MESSAGE goes to its own screen with no arguments. Any other
            // folder passes its title and its full tag list, and the media grid uses those tags to
            // filter content.
            recyclerviewAdapter.setItemClickListener { _, _, folder ->
                if (folder.tags.contains("VIDEO_MESSAGE")) {

                    findNavController().navigate(
                        CloudStartFragmentDirections
                            .actionCloudStartFragmentToCloudVideoMessagesFragment()
                    )
                } else {
                    findNavController().navigate(
                        CloudStartFragmentDirections
                            .actionCloudStartFragmentToCloudMediaGridViewFragment(
                                folder.title,
                                folder.tags.toTypedArray()
                            )
                    )
                }
            }
        }
    }

    fun setData(folders: List<MTMediaFolder>) {
        recyclerviewAdapter.addAll(folders)
    }
}
