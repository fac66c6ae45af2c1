/*
 * Builds the argument-free navigation action that moves from the completed profile screen into
 * camera setup.
 */
package com.calrolin.ui.setupprofile.complete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class ProfileCompleteFragmentDirections private constructor() {
  companion object {
    public fun actionProfileCompleteFragmentToSetupCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_complete_fragment_to_setupCameraFragment)
  }
}
