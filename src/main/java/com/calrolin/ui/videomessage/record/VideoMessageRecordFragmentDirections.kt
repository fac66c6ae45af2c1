/*
 * Gives the navigation action from the recording screen to the preview screen as a NavDirections
 * object that carries no arguments.
 */
package com.calrolin.ui.videomessage.record

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class VideoMessageRecordFragmentDirections private constructor() {
  companion object {
    fun actionVideoMessageRecordFragmentToVideoMessagePreviewFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_videoMessageRecordFragment_to_videoMessagePreviewFragment)
  }
}
