/*
 * Shows ongoing calls on the home dashboard as a vertical list. onViewCreated calls setupUI, which
 * builds the adapter from the context and the base class's sharedPref. It then attaches that
 * adapter and a default vertical linear layout manager to the binding's recycler view.
 */
package com.calrolin.ui.home.components.ongoingcall

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.adapters.HomeOngoingCallsRecyclerViewAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentHomeDashboardOngoingCallBinding

class OngoingCallHomeFragment : BaseFragment<FragmentHomeDashboardOngoingCallBinding>(
    R.layout.fragment_home_dashboard_ongoing_call
)  {
    /**
     * Assigned in setupUI; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewAdapter: HomeOngoingCallsRecyclerViewAdapter

    data class Call(val groupId: String, val startTime: Long)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // Runs again on each view creation, so the adapter field is replaced every time and always
        // belongs to the current view's recycler view.
        recyclerViewAdapter = HomeOngoingCallsRecyclerViewAdapter(requireContext(), sharedPref)

        binding.ongoingCallRecyclerView.apply {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
