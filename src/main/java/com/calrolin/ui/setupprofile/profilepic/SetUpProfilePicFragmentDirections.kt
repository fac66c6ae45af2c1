/*
 * Builds the argument-free navigation action from the profile picture screen to the profile
 * complete screen.
 */
package com.calrolin.ui.setupprofile.profilepic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class SetUpProfilePicFragmentDirections private constructor() {
  companion object {
    public fun actionSetupProfilepic2ProfileComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setup_profilepic_2_profile_complete)
  }
}
