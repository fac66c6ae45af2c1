/*
 * Typed navigation actions out of the cloud start screen, created only through the companion
 * object because the constructor is private. One action packs a folder name and a tag array into a
 * Bundle. The other action carries no arguments.
 */
package com.calrolin.ui.cloud

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class CloudStartFragmentDirections private constructor() {
  private data class ActionCloudStartFragmentToCloudMediaGridViewFragment(
    val folderName: String,
    val tags: Array<String>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cloudStartFragment_to_cloudMediaGridViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys must match the argument names that the destination declares.
      result.putString("folderName", this.folderName)
      result.putStringArray("tags", this.tags)
      return result
    }
  }

  companion object {
    fun actionCloudStartFragmentToCloudMediaGridViewFragment(folderName: String, tags: Array<String>):
        NavDirections = ActionCloudStartFragmentToCloudMediaGridViewFragment(folderName, tags)

    /**
     * Uses ActionOnlyNavDirections because this destination needs no arguments, so its Bundle
     * stays empty.
     */
    fun actionCloudStartFragmentToCloudVideoMessagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cloudStartFragment_to_cloudVideoMessagesFragment)
  }
}
