/*
 * Gives a typed NavDirections factory for the argument-free action that leads from the recipients
 * review screen to the add-members screen.
 */
package com.calrolin.ui.videomessage.review

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class VideoMessageReviewRecipientsFragmentDirections private constructor() {
  companion object {
    fun actionVideoMessageReviewRecipientsFragmentToVideoMessageReviewAddMembersFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_videoMessageReviewRecipientsFragment_to_videoMessageReviewAddMembersFragment)
  }
}
