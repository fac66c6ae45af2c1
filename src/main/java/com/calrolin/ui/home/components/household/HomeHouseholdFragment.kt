/*
 * Fills the household section of the home screen with a horizontal list and a household name.
 * onViewCreated first sets the alias and status on the shared sample connection, then setupUI
 * runs. setupUI wires the adapter, a 16f margin decoration and a horizontal layout manager into
 * the binding's recycler view. The adapter is a fragment field, so it is built once on first use
 * and reused for every view the fragment creates.
 */
package com.calrolin.ui.home.components.household

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.network.model.MTConnection
import com.calrolin.common.itemdecorations.MarginItemDecoration
import com.calrolin.common.utils.adapters.HomeHousehouldRecyclerViewAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentHomeHouseholdBinding

class HomeHouseholdFragment : BaseFragment<FragmentHomeHouseholdBinding>(R.layout.fragment_home_household) {
    val dummyConnection = MTConnection()
    /**
     * Holds eight references to the one dummyConnection object, so the alias and status set in
     * onViewCreated show up in every entry.
     */
    val dummyData = listOf(
        dummyConnection,
        dummyConnection,
        dummyConnection,
        dummyConnection,
        dummyConnection,
        dummyConnection,
        dummyConnection,
        dummyConnection
    )

    private val recylerViewAdapter: HomeHousehouldRecyclerViewAdapter by lazy {
        HomeHousehouldRecyclerViewAdapter()
    }

    // lifecycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dummyConnection.displayAlias = "Alex"
        dummyConnection.status = "online"
        setupUI()
    }

    private fun setupUI() {
        recylerViewAdapter.addAll(listOf())
        binding.recyclerView.apply {
            adapter = recylerViewAdapter
            addItemDecoration(MarginItemDecoration(
                space = 16f,
                resources = resources.displayMetrics,
            ))
            // Passing false for reverseLayout keeps items in their list order, from start to end.
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        binding.textHouseholdName.text = "Smiths"
    }
}
