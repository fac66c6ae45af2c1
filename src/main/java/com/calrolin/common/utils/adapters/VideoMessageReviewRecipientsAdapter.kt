/*
 * Shows each recipient User with avatar and name, with the whole row as the clickable view. Focus
 * shows a highlight image and a remove-selected icon, and they are hidden again when focus leaves.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.extensions.makeInvisible
import com.calrolin.common.utils.extensions.makeVisible
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemAvatarNameBottomBinding

class VideoMessageReviewRecipientsAdapter: BaseAdapter<ItemAvatarNameBottomBinding, User>(R.layout.item_avatar_name_bottom) {
    override fun setClickableView(binding: ItemAvatarNameBottomBinding):
            List<View?> {
        return listOf(binding.root)
    }

    override fun onBind(
        binding: ItemAvatarNameBottomBinding,
        position: Int,
        item: User,
        vararg payloads: MutableList<Any?>
    ) {
        binding.imageAvatar.setAvatar(item)
        binding.textName.text = item.displayName

        // Set on every bind, this replaces the listener from the row's earlier item, since a view
        // keeps only one focus listener.
        binding.root.setOnFocusChangeListener { _, isContinue ->
            if (isContinue){
                binding.imageFocusColor.makeVisible()
                binding.imageRemoveSelected.makeVisible()
            }
            else{
                binding.imageFocusColor.makeInvisible()
                binding.imageRemoveSelected.makeInvisible()
            }
        }
    }
}
