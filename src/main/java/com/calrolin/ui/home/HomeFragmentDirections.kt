/*
 * Supplies argument-free navigation actions from the home screen; the private constructor leaves
 * the companion factories as the only entry points.
 */
package com.calrolin.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calrolin.ui.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeToDialogAcceptFriendRequest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_dialog_accept_friend_request)

    fun actionHomeFragmentToStartVideoCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_startVideoCallFragment)
  }
}
