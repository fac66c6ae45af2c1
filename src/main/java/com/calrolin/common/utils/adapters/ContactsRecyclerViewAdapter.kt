package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.View
import com.calrolin.common.base.BaseStickyHeaderAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemContactBinding
import com.calrolin.ui.databinding.ItemStickyheaderBinding

class ContactsRecyclerViewAdapter(
    private val context: Context
) : BaseStickyHeaderAdapter<ItemStickyheaderBinding, ItemContactBinding, User>(
    R.layout.item_stickyheader,
    R.layout.item_contact
) {

    override fun setClickableView(binding: ItemContactBinding): List<View> {
        return listOf(binding.root)
    }

    override fun onBind(
        view: ItemContactBinding,
        position: Int,
        item: User,
        vararg payloads: MutableList<Any>
    ) {
    }

    // Items are grouped under a header by the first character of their display name
    override fun getMyHeaderId(position: Int): Long {
        // The character code becomes the header id, so "Anna" gives 65 and "anna" gives 97,
        // placing them under different headers.
        return ((getItem(position).displayName ?: "-").trim().firstOrNull() ?: '-').toLong()
    }

    override fun onBindHeader(binding: ItemStickyheaderBinding, position: Int) {
        // Header text is cleared first so a header with a null or blank name shows nothing.
        binding.textHeader.text = ""
        getItem(position).displayName?.trim()?.firstOrNull()?.let {
            binding.textHeader.text = it.toString()
        }
    }

    override fun includeItem(query: CharSequence?, item: User): Boolean {
        // Case-insensitive prefix match. A null query matches every named user; users without a
        // name never match.
        return item.displayName?.startsWith(query ?: "", ignoreCase = true) ?: false
    }
}
