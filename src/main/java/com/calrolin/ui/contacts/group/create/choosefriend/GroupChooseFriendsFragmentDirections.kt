/*
 * Builds the navigation action, which takes no arguments, from this screen to the name-and-pick
 * destination; the private constructor leaves only the companion factory.
 */
package com.calrolin.ui.contacts.group.create.choosefriend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calrolin.ui.R

class GroupChooseFriendsFragmentDirections private constructor() {
    companion object {
        fun actionChooseFriends2NameAndPick(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_choose_friends_2_name_and_pick)
    }
}
