package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemAddItemBinding

/**
 * An add row for each text given, such as "add up to 5 more participants".
 */
class AddAdapter : BaseAdapter<ItemAddItemBinding, String>(R.layout.item_add_item) {

    override fun setClickableView(binding: ItemAddItemBinding): List<View> = listOf(binding.root)

    override fun onBind(binding: ItemAddItemBinding, position: Int, item: String, vararg payloads: MutableList<Any>) {
        binding.text.text = item
    }
}
