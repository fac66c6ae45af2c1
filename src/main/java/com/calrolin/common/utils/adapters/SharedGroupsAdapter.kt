/*
 * Shows each MTGroup as a row with its name and member count, with the whole row as the clickable
 * view.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.MTGroup
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemContactDetailsSharedGroupsBinding

class SharedGroupsAdapter(private val context: Context)
    : BaseAdapter<ItemContactDetailsSharedGroupsBinding, MTGroup>
    (R.layout.item_contact_details_shared_groups)
{
    override fun onBind(
        view: ItemContactDetailsSharedGroupsBinding,
        position: Int,
        item: MTGroup,
        vararg payloads: MutableList<Any?>
    ) {
        view.groupName.text = item.name
        // A null members list counts as zero: null gives "0 members", three members give "3
        // members", and the suffix stays plural even for one.
        view.groupMemberCount.text = "${item.members?.size ?: 0} members"
    }

    override fun setClickableView(binding: ItemContactDetailsSharedGroupsBinding): List<View?> {
        return listOf(binding.root)
    }
}
