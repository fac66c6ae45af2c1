/*
 * Lists users under sticky headers keyed by the first non-space character of each display name.
 * The header id and the header text come from the same trimmed character, so rows with the same
 * initial share one header. Search filtering matches the name case-insensitively. Each row shows
 * only the name, with the add-person icon hidden.
 */
package com.calrolin.ui.contacts.group.create.confirm

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrolin.common.base.BaseStickyHeaderAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemChooseFriendBinding
import com.calrolin.ui.databinding.ItemStickyheaderBinding

class ConfirmedFriendsAdapter :
    BaseStickyHeaderAdapter<ItemStickyheaderBinding, ItemChooseFriendBinding, User>(
        R.layout.item_stickyheader,
        R.layout.item_choose_friend
    ) {

    override fun getMyHeaderId(position: Int): Long {
        // The id is the character code of the first character after trimming, e.g. " Ana" gives
        // 'A' = 65. A null or blank name falls back to the code of '-', so all such users share
        // one header.
        return getItem(position).displayName?.trim()?.firstOrNull()?.code?.toLong() ?: '-'.code.toLong()
    }

    override fun onBindHeader(headerBinding: ItemStickyheaderBinding, position: Int) {
        // Cleared first so a recycled header never keeps an old letter when the name is null or
        // blank.
        headerBinding.textHeader.text = ""
        getItem(position).displayName?.let {
            headerBinding.textHeader.text = it.trim().firstOrNull()?.toString() ?: ""
        }
    }

    override fun includeItem(query: CharSequence?, item: User): Boolean {
        // A null query counts as empty and matches every non-null name; users with a null name
        // never match.
        return item.displayName?.contains(query ?: "", true) == true
    }

    override fun setClickableView(binding: ItemChooseFriendBinding): List<ConstraintLayout> {
        return listOf(binding.itemMain)
    }

    override fun onBind(
        binding: ItemChooseFriendBinding,
        position: Int,
        item: User,
        vararg payloads: MutableList<Any?>?,
    ) {
        binding.textFriendName.text = item.displayName
        // Hidden for every row, so the add-person action never appears in this list.
        binding.imageAddPerson.visibility = View.GONE
    }
}
