/*
 * Renders NonRemovableContact entries as dimmed rows that show an avatar keyed by the contact id
 * and the display name, with no view handed to BaseAdapter as clickable.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.utils.displaymodels.NonRemovableContact
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemUnfocusableContactBinding

class NonRemovableContactAdapter : BaseAdapter<ItemUnfocusableContactBinding, NonRemovableContact>(R.layout.item_unfocusable_contact) {

    override fun setClickableView(binding: ItemUnfocusableContactBinding): List<View> {
        return emptyList()
    }

    override fun onBind(binding: ItemUnfocusableContactBinding, position: Int, item: NonRemovableContact, vararg payloads: List<Any>) {

        binding.imageProfile.setUserAvatar(item.id)
        binding.textName.text = item.displayName

        // The image is set to half opacity and the avatar text is faded further to 0.35, so these
        // rows look muted next to normal contact rows.
        binding.imageProfile.setAvatarImageAlpha(0.5f)
        binding.imageProfile.setAvatarTextAlpha(0.35f)
    }
}
