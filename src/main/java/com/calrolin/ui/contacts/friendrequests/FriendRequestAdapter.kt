/*
 * Binds each pending friend request, a User, to a row that shows the sender's display name.
 */
package com.calrolin.ui.contacts.friendrequests

import android.view.View

import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemFriendRequestBinding

class FriendRequestAdapter : BaseAdapter<ItemFriendRequestBinding, User>(R.layout.item_friend_request) {

    override fun onBind(binding: ItemFriendRequestBinding, position: Int, item: User, vararg payloads: List<Any>) {
        binding.textName.text = item.displayName
    }

    /**
     * The dialog's item click listener switches on these views' ids to choose between accepting
     * and ignoring the request.
     */
    override fun setClickableView(binding: ItemFriendRequestBinding): List<View> =
        listOf(binding.viewAccept, binding.viewIgnore)

}
