/*
 * Shows User search results as rows that display only the user's displayName, with the whole row
 * root handed to BaseAdapter as the single clickable view.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemContactSearchResultBinding

class SearchContactsRecyclerViewAdapter() : BaseAdapter<ItemContactSearchResultBinding, User>(R.layout.item_contact_search_result) {

    override fun setClickableView(binding: ItemContactSearchResultBinding): List<View> {
        return arrayListOf(binding.root)
    }

    override fun onBind(view: ItemContactSearchResultBinding, position: Int, item: User, vararg payloads: List<Any>) {
        view.textUserName.text = item.displayName
    }
}
