/*
 * Navigation directions for AddParticipantFragment, with one factory returning an argument-free
 * action to the call participants fragment; the private constructor blocks instances.
 */
package com.calrolin.ui.videocall.participants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class AddParticipantFragmentDirections private constructor() {
  companion object {
    fun actionAddParticipantFragmentToCallParticipantsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addParticipantFragment_to_callParticipantsFragment)
  }
}
