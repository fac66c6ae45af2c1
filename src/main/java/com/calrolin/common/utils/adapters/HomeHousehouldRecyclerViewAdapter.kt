/*
 * Binds User entries into household tiles that show the display name and avatar, with no click
 * targets registered.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemHouseholdMainBinding

class HomeHousehouldRecyclerViewAdapter : BaseAdapter<ItemHouseholdMainBinding, User>(R.layout.item_household_main) {

    override fun setClickableView(binding: ItemHouseholdMainBinding): List<View>  {
        return mutableListOf()
    }

    override fun onBind(binding: ItemHouseholdMainBinding, position: Int, item: User, vararg payloads: MutableList<Any>) {
        binding.textDisplayAlias.text = item.displayName
        binding.imageContactStatus.visibility = View.GONE
        binding.imageAvatar.setAvatar(item)
        // Focus is watched on the avatar, not the root, and the background layer shows only while
        // the avatar has focus.
        binding.imageAvatar.setOnFocusChangeListener { _, hasFocus ->
            binding.viewBackground.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns true only for the exact lowercase string "online", and null gives false.
     */
    private fun getContactStatus(status: String?): Boolean = status == "online"
}
