/*
 * Shows the groups a contact shares with the user in a vertical list backed by
 * SharedGroupsAdapter. On each view creation it adds one hard-coded placeholder group to the
 * adapter the first time, then binds that adapter to the list.
 */
package com.calrolin.ui.contacts.contactdetails

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.network.model.Friend
import com.calrolin.common.data.network.model.MTGroup
import com.calrolin.common.data.network.model.MTGroupMember
import com.calrolin.common.utils.adapters.SharedGroupsAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentContactDetailsSharedGroupsBinding

class SharedGroupsFragment : BaseFragment<FragmentContactDetailsSharedGroupsBinding>(R.layout.fragment_contact_details_shared_groups) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placeholder group, added only once per fragment instance
        if (!initializedDummyData) {
            val groupOne = MTGroup()
            groupOne.name = "besties"
            groupOne.groupId = "12837123"
            groupOne.members = listOf(MTGroupMember("2301897", "8712312"),MTGroupMember("9083450", "75097324"))
            // This first access creates the adapter, and requireContext succeeds here because the
            // fragment is attached once its view exists.
            recyclerViewAdapter.addItem(groupOne)
            initializedDummyData = true
        }

        setupUI()
    }

    private fun setupUI() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() = binding.RecyclerViewSharedGroups.apply {
        adapter = recyclerViewAdapter
        layoutManager = LinearLayoutManager(requireContext())
    }

    private fun onSelectGroup(group: Friend) {
    }

     var initializedDummyData: Boolean = false
    private val recyclerViewAdapter by lazy {
        SharedGroupsAdapter(requireContext())
    }
}
