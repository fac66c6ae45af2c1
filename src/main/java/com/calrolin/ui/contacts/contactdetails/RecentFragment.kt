/*
 * Shows a vertical list of a contact's recent items, driven by RecentAdapter with a
 * StickyHeaderDecoration built over that same adapter. onViewCreated calls setupUI, which calls
 * setupRecyclerView to attach the adapter, the decoration and a LinearLayoutManager.
 */
package com.calrolin.ui.contacts.contactdetails

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calrolin.common.base.BaseFragment
import com.calrolin.common.stickyheader.StickyHeaderDecoration
import com.calrolin.common.utils.adapters.RecentAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentContactDetailsRecentBinding

class RecentFragment : BaseFragment<FragmentContactDetailsRecentBinding>(R.layout.fragment_contact_details_recent) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() = binding.recyclerViewRecent.apply {
        adapter = recyclerViewAdapter
        // The decoration is given the same adapter instance that the list is bound to.
        addItemDecoration(
            StickyHeaderDecoration(recyclerViewAdapter, false, false)
        )
        layoutManager = LinearLayoutManager(requireContext())
    }

    var dataLoaded: Boolean = false
    /**
     * The adapter is held per fragment instance, not per view, so after the view is recreated the
     * same adapter and its items are reattached to the new RecyclerView.
     */
    private val recyclerViewAdapter by lazy {
        RecentAdapter(requireContext())
    }
}
