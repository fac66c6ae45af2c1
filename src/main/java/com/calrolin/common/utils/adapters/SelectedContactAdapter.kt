/*
 * Binds each selected User into a focusable row that changes with focus. On gaining focus it shows
 * the remove icon and the focused name and hides the plain name, and losing focus reverses this.
 * The whole row is the clickable view given to BaseAdapter.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.extensions.show
import com.calrolin.common.utils.extensions.unshow
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemSelectedFriendBinding

class SelectedContactAdapter: BaseAdapter<ItemSelectedFriendBinding, User>(R.layout.item_selected_friend) {
    override fun setClickableView(binding: ItemSelectedFriendBinding): List<View?> {
        return listOf(binding.root)
    }

    override fun onBind(binding: ItemSelectedFriendBinding, position: Int, item: User, vararg payloads: MutableList<Any?>) {
        // Root visibility is set on every bind, so a reused row never keeps an earlier hidden
        // state of its root.
        binding.root.visibility = View.VISIBLE
        binding.root.setOnFocusChangeListener { _, isContinue ->
            if (isContinue){
                binding.imageRemove.show()
                binding.textNameFocused.show()
                binding.textName.unshow()
            }else{
                binding.imageRemove.unshow()
                binding.textName.show()
                binding.textNameFocused.unshow()
            }
        }

        binding.textName.text = item.displayName
        // Both name views hold the same text, so swapping them on focus never changes which name
        // is shown.
        binding.textNameFocused.text = item.displayName

        binding.imageProfile.setAvatar(item)

        binding.root.isFocusable = true
    }
}
