/*
 * Typed directions from the start screen to the record screen, as an action with no arguments.
 */
package com.calrolin.ui.videomessage.choosefriend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calrolin.ui.R

/**
 * The private constructor means it is used only through the companion function.
 */
class StartVideoMessageFragmentDirections private constructor() {
  companion object {
    fun actionStartVideoMessageFragment2ToVideoMessageRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startVideoMessageFragment2_to_videoMessageRecordFragment)
  }
}
