package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemAddItemBinding

/**
 * An add button with the layout's own text, shown once for each Unit item.
 */
class AddButtonAdapter : BaseAdapter<ItemAddItemBinding, Unit>(R.layout.item_add_item) {

    override fun setClickableView(binding: ItemAddItemBinding): List<View> = listOf(binding.root)

    override fun onBind(binding: ItemAddItemBinding, position: Int, item: Unit, vararg payloads: MutableList<Any>) {
    }
}
