/*
 * Holds this screen's two arguments and converts them to and from a Bundle under the keys
 * "contactId" and "isUser", which navArgs reads back through fromBundle.
 */
package com.calrolin.ui.contacts.contactdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactDetailsFragmentArgs(
    val contactId : String,
    val isUser : Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contactId", this.contactId)
        result.putBoolean("isUser", this.isUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactDetailsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ContactDetailsFragmentArgs::class.java.classLoader
            val __contactId : String?
            if (bundle.containsKey("contactId")) {
                __contactId = bundle.getString("contactId")
                // A key that is present but holds null is rejected just like a missing key.
                if (__contactId == null) {
                    throw IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            val __isUser : Boolean
            // The key has to be checked first, because getBoolean alone returns false for a
            // missing key and would quietly make the item a group.
            if (bundle.containsKey("isUser")) {
                __isUser = bundle.getBoolean("isUser")
            } else {
                throw IllegalArgumentException("Required argument \"isUser\" is missing and does not have an android:defaultValue")
            }
            return ContactDetailsFragmentArgs(__contactId, __isUser)
        }
    }
}
