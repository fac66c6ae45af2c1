/*
 * Lists users and groups under sticky letter headers and filters them by name. Items are typed
 * Any: getName and setAvatar take any item, while the device label, the header id and the header
 * text check for User or Group. Header ids come from the uppercased first letter, so names that
 * start with the same letter in either case share one header.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.KeyEvent
import android.view.View
import com.calrolin.common.base.BaseStickyHeaderAdapter
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.extensions.getHeader
import com.calrolin.common.utils.extensions.getName
import com.calrolin.common.utils.extensions.setAvatar
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemContactBinding
import com.calrolin.ui.databinding.ItemStickyheaderBinding

class FriendAdapter(private val context: Context) :
    BaseStickyHeaderAdapter<ItemStickyheaderBinding, ItemContactBinding, Any>(
        R.layout.item_stickyheader,
        R.layout.item_contact
    ) {

    override fun setClickableView(binding: ItemContactBinding): List<View> {
        return listOf(binding.root)
    }

    override fun onBind(
        view: ItemContactBinding,
        position: Int,
        item: Any,
        vararg payloads: MutableList<Any>
    ) {

        view.imageProfile.setAvatar(item)

        view.textFriendName.text = item.getName()
        // Pressing left on key down publishes a navigation-focus request and consumes the event.
        // The key-up and every other key return false, so default handling still runs.
        view.root.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        // Pressing left hands focus back to the navigation
                        EventBus.publish("EVENT_REQUEST_NAVIGATION_FOCUS")
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
        // For items that are neither User nor Group, the device label keeps whatever the recycled
        // row showed.
        when (item) {
            is User -> {
                if (item.isHvcDevice) {
                    view.textDevice.text = context.getString(R.string.device)
                } else {
                    view.textDevice.text = context.getString(R.string.mobile)
                }
            }
            is Group -> {
                view.textDevice.text = context.getString(R.string.group)
            }
        }

    }

    /**
     * Uses the character code of the uppercased first letter: "alice" gives 'A', which is 65. A
     * null or blank name falls back to '-', which is 45, and all other item types share 0.
     */
    override fun getMyHeaderId(position: Int): Long {
        val data = getItem(position)
        return if (data is User || data is Group) {
            val name = data.getName()
            (name ?: "-").trim().ifEmpty { "-" }
                .first()
                .toUpperCase()
                .toLong()
        } else {
            0L
        }
    }

    override fun onBindHeader(headerBinding: ItemStickyheaderBinding, position: Int) {
        val data = getItem(position)
        if (data is User || data is Group) {
            headerBinding.textHeader.text = data.getHeader()
        }
    }

    /**
     * Matches anywhere in the name, ignoring case. A null query matches every named item, and an
     * item without a name never matches.
     */
    override fun includeItem(query: CharSequence?, item: Any): Boolean {
        return item.getName()?.contains(query ?: "", true) ?: false
    }

}
