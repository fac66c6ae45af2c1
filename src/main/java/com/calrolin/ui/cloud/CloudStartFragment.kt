/*
 * Shows a tabbed pager of cloud content and keeps it up to date, using a view model shared with
 * the host activity. The base class inflates the view, and then the pager and tabs are wired up.
 * Each folder list the view model emits is pushed into the first page. Cloud data is requested on
 * every resume, and again when one particular string arrives on the global event bus. The bus is
 * read by a main-thread coroutine that runs until the fragment itself is destroyed.
 */
package com.calrolin.ui.cloud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.adapters.CloudStartPagerAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentCloudStartBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CloudStartFragment : BaseFragment<FragmentCloudStartBinding>(R.layout.fragment_cloud_start) {

    private val viewModel: CloudViewModel by sharedViewModel()

    private lateinit var pagerAdapter: CloudStartPagerAdapter

    private var busJob: Job? = null

    override fun onCreateView(
        infl: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class call must come first, because setupUI and setupObservers both read
        // binding.
        val v = super.onCreateView(infl, container, savedInstanceState)
        setupUI()
        setupObservers()

        return v
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a pushed screen, so cloudFileFolders emits
        // fresh data each time the fragment comes back.
        viewModel.getCloudData()
    }

    override fun onDestroy() {
        // Cancelling ends the for loop, and consume then cancels the subscription channel it
        // opened.
        busJob?.cancel()
        busJob = null
        super.onDestroy()
    }

    private fun setupUI() {
        pagerAdapter = CloudStartPagerAdapter(
            childFragmentManager,
            requireContext()
        )

        binding.apply {
            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)
        }
    }


    private fun setupObservers() {
        with(viewModel) {
            cloudFileFolders.observe(viewLifecycleOwner, Observer { cloudFolders ->
                val fragment = pagerAdapter.getItem(0) as CloudFolderGridViewFragment
                fragment.setData(cloudFolders)
            })
        }

        // message bus event subscription
        val subscription = listSubscription
        // A recreated view replaces the earlier subscription, which otherwise lives on while this
        // fragment waits on the back stack.
        busJob?.cancel()
        // This scope has no lifecycle tie, so the coroutine keeps running until busJob is
        // cancelled.
        busJob = CoroutineScope(Dispatchers.Main).launch {
            EventBus.channel.openSubscription().consume {
                subscription.add(this)
                for (receivedMessage in this) {
                    // Only String messages are checked, and only that one event name triggers a
                    // reload; everything else is read and dropped.
                    when (receivedMessage) {
                        is String -> {
                            when (receivedMessage) {
                                "EVENT_UPDATE_VIDEO_MESSAGE_CONTENT" -> viewModel.getCloudData()
                            }
                        }
                    }
                }
            }
        }
    }

}
