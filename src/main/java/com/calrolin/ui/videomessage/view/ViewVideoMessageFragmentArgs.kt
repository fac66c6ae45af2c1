/*
 * Holds the one required navigation argument, the video message id, and converts it to and from a
 * Bundle under the key videoMessageId.
 */
package com.calrolin.ui.videomessage.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewVideoMessageFragmentArgs(
    val videoMessageId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoMessageId", this.videoMessageId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewVideoMessageFragmentArgs {
            // Sets the bundle's class loader to this class's loader before anything is read from
            // it.
            bundle.setClassLoader(ViewVideoMessageFragmentArgs::class.java.classLoader)
            val __videoMessageId : String?
            if (bundle.containsKey("videoMessageId")) {
                __videoMessageId = bundle.getString("videoMessageId")
                if (__videoMessageId == null) {
                    throw IllegalArgumentException("Argument \"videoMessageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoMessageId\" is missing and does not have an android:defaultValue")
            }
            return ViewVideoMessageFragmentArgs(__videoMessageId)
        }
    }
}
