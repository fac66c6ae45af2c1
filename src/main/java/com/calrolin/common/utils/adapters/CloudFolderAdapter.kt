/*
 * Binds MTMediaFolder items into folder cards through the BaseAdapter, which is given the card
 * layout and the card root as its only click target. Each bind turns on a focus highlight while
 * the card has focus, then sets the icon and the title.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.utils.displaymodels.MTMediaFolder
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemCloudFolderBinding

class CloudFolderAdapter : BaseAdapter<ItemCloudFolderBinding, MTMediaFolder>(R.layout.item_cloud_folder) {

    override fun setClickableView(binding: ItemCloudFolderBinding): List<View> {
        return listOf(binding.root)
    }

    override fun onBind(
        binding: ItemCloudFolderBinding,
        position: Int,
        item: MTMediaFolder,
        vararg payloads: MutableList<Any>
    ) {
        // The listener is set again on every bind, which replaces the one a recycled card held, so
        // each card keeps exactly one.
        binding.layoutItemCloudFolderRoot.setOnFocusChangeListener { _, hasFocus ->
            binding.imageFocusHighlight.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        // icon is optional; without one the card shows the layout's folder icon.
        item.icon?.let {
            binding.imageCardIcon.setImageResource(it)
        } ?: binding.imageCardIcon.setImageResource(R.drawable.icon_content_media_folder_default)
        binding.textCard.text = item.title
    }
}
