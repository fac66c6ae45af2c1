/*
 * Gives a NavDirections for the action from the participants screen to the add-participant screen;
 * the private constructor leaves only the companion factory.
 */
package com.calrolin.ui.videocall.participants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class CallParticipantsFragmentDirections private constructor() {
    companion object {
        fun actionCallParticipantsFragmentToAddParticipantFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_callParticipantsFragment_to_addParticipantFragment)
    }
}
