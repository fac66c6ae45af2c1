/*
 * Shows group members in a vertical RecyclerView. On the first onViewCreated of a fragment
 * instance, it adds one hard-coded MTConnection to the adapter. The adapter is created lazily and
 * kept for the fragment's lifetime, so its items outlive view recreation. The flag keeps a
 * returning view from adding the entry a second time.
 */
package com.calrolin.ui.contacts.contactdetails

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.network.model.MTConnection
import com.calrolin.common.utils.adapters.ContactDetailsGroupMembersAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentContactDetailsGroupMembersBinding

class GroupMembersFragment : BaseFragment<FragmentContactDetailsGroupMembersBinding>(R.layout.fragment_contact_details_group_members) {
    var initializedDummyData: Boolean = false

    /**
     * Lazy, so requireContext runs only on first access in onViewCreated, once the fragment is
     * attached.
     */
    private val recyclerViewAdapter by lazy {
        ContactDetailsGroupMembersAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this check, every view recreation on the same instance would add another copy of
        // the entry.
        if (!initializedDummyData) {
            val connection = MTConnection()
            connection.displayAlias = "Captain Jack"
            recyclerViewAdapter.addItem(connection)

            initializedDummyData = true
        }

        setupUI()
    }

    private fun setupUI() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Runs on every view creation because each new view has a fresh RecyclerView that needs
        // the kept adapter and a new layout manager.
        binding.recyclerView.apply {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
