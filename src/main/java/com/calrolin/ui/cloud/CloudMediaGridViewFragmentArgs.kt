/*
 * Carries the media grid's two required arguments, a folder name and an array of tags, to and from
 * a Bundle under the keys "folderName" and "tags". toBundle writes both values. fromBundle reads
 * both back and throws IllegalArgumentException when a key is absent or holds null, since neither
 * argument has a default.
 */
package com.calrolin.ui.cloud

import android.os.Bundle
import androidx.navigation.NavArgs

data class CloudMediaGridViewFragmentArgs(
    val folderName: String,
    val tags: Array<String>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("folderName", this.folderName)
        result.putStringArray("tags", this.tags)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloudMediaGridViewFragmentArgs {
            // The class loader is set before any values are read, so the bundle unparcels its
            // contents with this module's classes.
            bundle.classLoader = CloudMediaGridViewFragmentArgs::class.java.classLoader
            val __folderName : String
            if (bundle.containsKey("folderName")) {
                __folderName = bundle.getString("folderName") ?:
                        throw IllegalArgumentException("Argument \"folderName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"folderName\" is missing and does not have an android:defaultValue")
            }
            val __tags : Array<String>
            // An empty tags array is accepted. Only a missing or null array is rejected.
            if (bundle.containsKey("tags")) {
                __tags = bundle.getStringArray("tags") ?:
                        throw IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue")
            }
            return CloudMediaGridViewFragmentArgs(__folderName, __tags)
        }
    }
}
