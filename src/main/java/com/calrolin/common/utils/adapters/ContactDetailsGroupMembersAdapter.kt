/*
 * Supplies the contact row layout for MTConnection items, with the whole row as the click target.
 * onBind writes nothing into the binding, so the rows show no per-item data.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.MTConnection
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemContactBinding

class ContactDetailsGroupMembersAdapter(val context: Context) :
    BaseAdapter<ItemContactBinding, MTConnection>(R.layout.item_contact) {

    override fun setClickableView(binding: ItemContactBinding): List<View> {
        return listOf(binding.root)
    }

    override fun onBind(
        binding: ItemContactBinding,
        position: Int,
        item: MTConnection,
        vararg payloads: MutableList<Any>
    ) {}
}
