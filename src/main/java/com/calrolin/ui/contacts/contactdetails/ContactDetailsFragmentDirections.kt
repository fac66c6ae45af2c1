/*
 * Builds the navigation action that opens this details screen again from itself, carrying a new
 * contactId and isUser.
 */
package com.calrolin.ui.contacts.contactdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calrolin.ui.R

/**
 * The private constructor leaves the companion factory as the only way to get an action.
 */
class ContactDetailsFragmentDirections private constructor() {
    private data class ActionContactDetailsFragmentSelf(val contactId: String, val isUser: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_contactDetailsFragment_self

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("contactId", this.contactId)
            result.putBoolean("isUser", this.isUser)
            return result
        }
    }

    companion object {
        fun actionContactDetailsFragmentSelf(contactId: String, isUser: Boolean): NavDirections = ActionContactDetailsFragmentSelf(contactId, isUser)
    }
}
