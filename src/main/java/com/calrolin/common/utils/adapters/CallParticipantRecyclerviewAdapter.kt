/*
 * Shows one row per user, giving the avatar view the whole User and writing the display name as
 * text.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemCallParticipantBinding

/**
 * The users in a call: avatar and name.
 */
class CallParticipantRecyclerviewAdapter(private val context: Context) :
    BaseAdapter<ItemCallParticipantBinding, User>(R.layout.item_call_participant) {

    /**
     * An empty list, so the base adapter gets no view in the row to attach taps to.
     */
    override fun setClickableView(binding: ItemCallParticipantBinding): List<View> = emptyList()

    override fun onBind(binding: ItemCallParticipantBinding, position: Int, item: User, vararg payloads: MutableList<Any>) {
        binding.imageAvatar.setAvatar(item)
        binding.textName.text = item.displayName
    }
}
