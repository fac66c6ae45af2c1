/*
 * Builds the navigation action from the video-messages screen to the media grid screen. Callers
 * get only a NavDirections from the companion factory, and the folder name and tags travel in a
 * Bundle under fixed keys.
 */
package com.calrolin.ui.cloud

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class CloudVideoMessagesFragmentDirections private constructor() {
    private data class ActionCloudVideoMessagesFragmentToCloudMediaGridViewFragment(
        val folderName: String,
        val tags: Array<String>
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_cloudVideoMessagesFragment_to_cloudMediaGridViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys "folderName" and "tags" must match the argument names the destination
            // reads.
            result.putString("folderName", this.folderName)
            result.putStringArray("tags", this.tags)
            return result
        }
    }

    companion object {
        fun actionCloudVideoMessagesFragmentToCloudMediaGridViewFragment(folderName: String,
        tags: Array<String>): NavDirections = ActionCloudVideoMessagesFragmentToCloudMediaGridViewFragment(folderName, tags)
    }
}
