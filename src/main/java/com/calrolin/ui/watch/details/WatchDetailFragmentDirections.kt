/*
 * Provides a typed NavDirections for the argument-free action from the detail fragment to the
 * description fragment.
 */
package com.calrolin.ui.watch.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrolin.ui.R

class WatchDetailFragmentDirections private constructor() {
  companion object {
    fun actionWatchDetailFragment2ToWatchDetailDescriptionFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_watchDetailFragment2_to_watchDetailDescriptionFragment2)
  }
}
