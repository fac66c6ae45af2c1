/*
 * Lets the user add contacts to an ongoing call room. Room data and room users come from an
 * activity-scoped CallParticipantsViewModel, and the selected connections come from a
 * fragment-scoped CallOrMessageViewModel. onViewCreated sets up the header text, a broadcast
 * receiver that reloads connections, and the room users who cannot be deselected. The styleButton
 * and setButtonState overrides dress the action button. onButtonClick sends the selected ids to
 * the room and closes the activity, and the receiver registered at view creation is unregistered
 * in onDestroy.
 */
package com.calrolin.ui.videocall.participants

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calrolin.common.utils.broadcastreceivers.NotificationBroadcastReceiver
import com.calrolin.common.utils.displaymodels.NonRemovableContact
import com.calrolin.ui.R
import com.calrolin.ui.reusable.BaseCallOrMessageFragment
import com.calrolin.ui.videocall.CallOrMessageViewModel
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddParticipantFragment : BaseCallOrMessageFragment() {

    private val notificationBroadcastReceiver = NotificationBroadcastReceiver()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the room and its users are
     * shared with other fragments of that activity.
     */
    private val callParticipantsViewModel: CallParticipantsViewModel by sharedViewModel()
    /**
     * Despite its name, Koin's viewModel() scopes this to this fragment only, and it also backs
     * the viewModel override below.
     */
    val sharedViewModel: CallOrMessageViewModel by viewModel()

    override val viewModel: CallOrMessageViewModel
        get() = sharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        setupObservers()
    }


    private fun setupObservers() {
        callParticipantsViewModel.roomUsers.observe(
            viewLifecycleOwner,
            Observer { users ->
                val nonRemovableContacts = users.filterNot { it.id == sharedPref.userId }.map {
                    NonRemovableContact(it.id, it.displayName)
                }
                addNonRemovableContacts(nonRemovableContacts)
            })
    }


    private fun setupUI() {
        val binding = binding
        // The text is recomputed on every room update, so 3 users in the room give 8 - 3 = 5 in
        // the text.
        callParticipantsViewModel.roomUsers.observe(viewLifecycleOwner, Observer {
            binding.textStartVideoCallOrMessage.text =
                getString(R.string.add_up_to_x_more_participants, 8 - it.size)
        })
    }


    override fun styleButton(button: RoundButtonWithIconAndText) {
        button.setText(getString(R.string.add_participants))
        button.setIcon(R.drawable.icon_action_add_36dp_w100)
        button.setBackground(R.drawable.bg_round_button_magenta_35)
        button.setTextColor(requireContext().getColor(R.color.colorWhite35))
        button.setFocusable(false)
        button.overwriteFocusColor(requireContext().getColor(R.color.colorWhite))
    }

    override fun onButtonClick() {
        val selectedContacts =
            sharedViewModel.selectedConnectionSet.value?.map { it.id }
        val room = callParticipantsViewModel.room.value
        // Nothing is added if either the room or the selection is missing, but the activity is
        // finished in every case.
        if (room != null && selectedContacts != null) {
            callParticipantsViewModel.addContactsToCall(selectedContacts.toMutableList(), room.id)
        }
        requireActivity().finish()
    }


    private fun setupListeners() {
        val intentFilter = IntentFilter("EVENT_UPDATE_CONNECTIONS")
        requireActivity().registerReceiver(
            notificationBroadcastReceiver,
            intentFilter
        )

        // Each broadcast with this action refetches the connections through the view model,
        // keeping the contact list current.
        notificationBroadcastReceiver.registerCallback(
            "EVENT_UPDATE_CONNECTIONS"
        ) {
            sharedViewModel.getConnections()
        }

        // The observer body is empty.
        sharedViewModel.selectedConnectionSet.observe(viewLifecycleOwner,
            Observer { selectedContacts ->
            })
    }

    /**
     * Zero selections give a dimmed, unfocusable button and the plain label, 1 gives the singular
     * label, and a larger count such as 4 gives the plural label formatted with 4.
     */
    override fun setButtonState(selectedContactsCount: Int) {
        if (selectedContactsCount == 0) {
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setFocusable(false)
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setText(
                requireContext().getString(R.string.add_participants))
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setIcon(R.drawable.icon_action_add_36dp_w35)
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setBackground(R.drawable.bg_round_button_magenta_35)
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setTextColor(requireContext().getColor(R.color.colorWhite35))
        } else {
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setFocusable(true)
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setText(getString(R.string.add_x_participants, selectedContactsCount))
            // The singular text overwrites the plural text set on the line above.
            if (selectedContactsCount == 1) {
                requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setText(getString(R.string.add_1_participant))
            }
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setIcon(R.drawable.icon_action_add_36dp_w100)
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setBackground(R.drawable.bg_round_button_magenta)
            requireView().findViewById<RoundButtonWithIconAndText>(R.id.btnStartVideoCallOrMessage).setTextColor(requireContext().getColor(R.color.colorWhite))
        }
    }

    override fun onDestroy() {
        // This pairs with the registerReceiver call in setupListeners.
        requireContext().unregisterReceiver(
            notificationBroadcastReceiver
        )
        super.onDestroy()
    }
}
