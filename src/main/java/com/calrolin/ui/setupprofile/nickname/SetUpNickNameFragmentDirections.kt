/*
 * Builds the argument-free navigation action from the nickname setup screen to the profile picture
 * screen.
 */
package com.calrolin.ui.setupprofile.nickname

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class SetUpNickNameFragmentDirections private constructor() {
  companion object {
    public fun actionSetupNickname2SetupProfilepic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setup_nickname_2_setup_profilepic)
  }
}
