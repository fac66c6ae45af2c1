/*
 * Shows a room's call participants in a leanback vertical grid, with an add-participants row
 * stacked above the participant rows through a ConcatAdapter. On view creation it builds the
 * adapters and makes the add row navigate to the add-participant screen. It then sets up the grid,
 * starts observing the shared view model's room users and asks the view model to load the room.
 * Each roomUsers emission refreshes the header texts and both adapters, then focuses the first
 * visible row after a short delay.
 */
package com.calrolin.ui.videocall.participants

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.VerticalGridView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.adapters.AddAdapter
import com.calrolin.common.utils.adapters.CallParticipantRecyclerviewAdapter
import com.calrolin.common.utils.dpToPx
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentCallParticipantsBinding
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CallParticipantsFragment : BaseFragment<FragmentCallParticipantsBinding>(R.layout.fragment_call_participants) {

    private lateinit var concatAdapter: ConcatAdapter

    private lateinit var recyclerviewAdapter: CallParticipantRecyclerviewAdapter

    private lateinit var addAdapter: AddAdapter

    val callParticipantsViewModel: CallParticipantsViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lateinit adapters must exist before setupUI and setupObservers run, or reading
        // them throws.
        recyclerviewAdapter = CallParticipantRecyclerviewAdapter(requireContext())
        addAdapter = AddAdapter()

        // The add row comes first, so it sits at position 0 above the participants.
        concatAdapter =
            ConcatAdapter(addAdapter, recyclerviewAdapter)

        addAdapter.setItemClickListener { _, _, _ ->
            findNavController().navigate(R.id.action_callParticipantsFragment_to_addParticipantFragment)
        }

        setupUI()
        setupObservers()

        // The room id comes from the hosting activity's intent extra and must be a UUID string.
        // The !! on userId throws if no user id is stored.
        callParticipantsViewModel.getRoomData(
            UUID.fromString(requireActivity().intent.getStringExtra("roomId")),
            sharedPref.userId!!
        )
    }

    private fun setupUI() {
        binding.apply {
            textCallParticipants.text = getString(R.string.call_participants)
            recyclerViewCallParticipants.apply {
                adapter = concatAdapter

                windowAlignment = VerticalGridView.WINDOW_ALIGN_NO_EDGE
                // The focused row stays 80dp below the grid's top, measured from the row's top
                // edge, even near either end of the list.
                windowAlignmentOffset = dpToPx(80)
                windowAlignmentOffsetPercent = 0f
                itemAlignmentOffsetPercent = 0f
            }
        }
    }

    private fun setupObservers(){
        callParticipantsViewModel.roomUsers.observe(viewLifecycleOwner) { users ->
            addAdapter.addAll(
                listOf(getString(R.string.add_up_to_x_more_participants_to_this_call, 8 - users.size))
            )
            binding.textCallParticipants.text = getString(R.string.call_participants)
            binding.textCallParticipantsCount.text = getString(R.string.call_participants_count, users.size)
            recyclerviewAdapter.addAll(users)
            concatAdapter.notifyDataSetChanged()

            // Focus the first row once the list has been laid out
            handler.postDelayed({
                binding.recyclerViewCallParticipants.apply {
                    val lastPosition = childCount - 1
                    val child = if(lastPosition >= 0) getChildAt(0) else null
                    child?.requestFocus()
                }
            }, 100)
        }
    }
}
