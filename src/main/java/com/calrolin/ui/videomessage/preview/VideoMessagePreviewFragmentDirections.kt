/*
 * Builds the navigation action from the preview screen to recipient review as argument-free
 * NavDirections, wrapping the action id from the navigation graph.
 */
package com.calrolin.ui.videomessage.preview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class VideoMessagePreviewFragmentDirections private constructor() {
  companion object {
    fun actionVideoMessagePreviewFragmentToVideoMessageReviewRecipientsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_videoMessagePreviewFragment_to_videoMessageReviewRecipientsFragment)
  }
}
