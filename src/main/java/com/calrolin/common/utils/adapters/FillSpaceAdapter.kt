/*
 * Shows a chosen number of blank, non-clickable placeholder rows.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemEmptyContactBinding

class FillSpaceAdapter : BaseAdapter<ItemEmptyContactBinding, String>(R.layout.item_empty_contact) {

    /**
     * Clears the list and notifies the adapter, then adds emptySlotCount blank strings. A count of
     * 3 gives three rows, and zero or a negative count leaves the list empty.
     */
    fun updateFillers(emptySlotCount: Int) {
        displayList.clear()
        notifyDataSetChanged()
        if (emptySlotCount > 0) addAll(List(emptySlotCount) { "" })
    }

    override fun setClickableView(binding: ItemEmptyContactBinding): List<View> {
        return emptyList()
    }

    override fun onBind(
        binding: ItemEmptyContactBinding,
        position: Int,
        item: String,
        vararg payloads: MutableList<Any>
    ) {
    }
}
