/*
 * Builds the argument-free navigation action from the login outro screen to the nickname setup
 * screen.
 */
package com.calrolin.ui.setupprofile.loginoutro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class AppLoginOutroFragmentDirections private constructor() {
  companion object {
    public fun actionAppLogin2SetupNickname(): NavDirections =
        ActionOnlyNavDirections(R.id.action_app_login_2_setup_nickname)
  }
}
