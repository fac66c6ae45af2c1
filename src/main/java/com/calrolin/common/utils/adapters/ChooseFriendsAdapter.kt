package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.View
import com.calrolin.common.base.BaseStickyHeaderAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemChooseFriendBinding
import com.calrolin.ui.databinding.ItemStickyheaderBinding

/**
 * Friends to pick from, under a header for each initial. Rows of friends in the selection set are
 * marked selected and lose their add icon.
 */
class ChooseFriendsAdapter(
    private var selectedSet: Set<User>,
    private val context: Context
) : BaseStickyHeaderAdapter<ItemStickyheaderBinding, ItemChooseFriendBinding, User>(
    R.layout.item_stickyheader,
    R.layout.item_choose_friend
) {

    /**
     * Takes the caller's set itself; null counts as nothing selected. Every row is redrawn.
     */
    fun updateSelectionSet(selectedSet: Set<User>?) {
        this.selectedSet = selectedSet ?: emptySet()
        notifyDataSetChanged()
    }

    override fun setClickableView(binding: ItemChooseFriendBinding): List<View> = listOf(binding.itemMain)

    override fun onBind(binding: ItemChooseFriendBinding, position: Int, item: User, vararg payloads: MutableList<Any>) {
        val selected = selectedSet.contains(item)
        binding.textFriendName.text = item.displayName
        binding.itemMain.isSelected = selected
        binding.imageAddPerson.visibility = if (selected) View.INVISIBLE else View.VISIBLE
    }

    override fun getMyHeaderId(position: Int): Long = initial(getItem(position)).code.toLong()

    override fun onBindHeader(headerBinding: ItemStickyheaderBinding, position: Int) {
        headerBinding.textHeader.text = initial(getItem(position)).toString()
    }

    /**
     * Case-insensitive match anywhere in the name; an empty or null query matches everyone.
     */
    override fun includeItem(query: CharSequence?, item: User): Boolean =
        item.displayName.contains(query ?: "", ignoreCase = true)

    private fun initial(user: User): Char = user.displayName.trim().firstOrNull()?.uppercaseChar() ?: '-'
}
