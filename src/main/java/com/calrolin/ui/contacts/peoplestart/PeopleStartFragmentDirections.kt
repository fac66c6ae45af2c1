/*
 * Builds the navigation action from the people start screen to contact details. The companion
 * factory wraps a contact id and a user flag in a private NavDirections object.
 */
package com.calrolin.ui.contacts.peoplestart

import android.os.Bundle

import androidx.navigation.NavDirections

import com.calrolin.ui.R

class PeopleStartFragmentDirections private constructor() {
  private data class ActionPeopleStartFragmentToContactDetailsFragment(
    val contactId: String,
    val isUser: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_peopleStartFragment_to_contactDetailsFragment

    /**
     * Each call makes a new Bundle and stores the two values under the keys contactId and isUser.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("contactId", this.contactId)
      result.putBoolean("isUser", this.isUser)
      return result
    }
  }

  companion object {
    fun actionPeopleStartFragmentToContactDetailsFragment(contactId: String, isUser: Boolean):
        NavDirections = ActionPeopleStartFragmentToContactDetailsFragment(contactId, isUser)
  }
}
