/*
 * Binds ContentInfo entries into media tiles, with both the tile root and its play button
 * registered as click targets. Each bind switches a focus highlight and sets two overlay icons
 * from the item's type and tags.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.ContentInfo
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.isImageFormat
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemCloudMediaBinding

class CloudMediaAdapter : BaseAdapter<ItemCloudMediaBinding, ContentInfo>(R.layout.item_cloud_media) {

    override fun setClickableView(binding: ItemCloudMediaBinding): List<View> {
        return listOf(binding.root, binding.imagePlayButton)
    }

    override fun onBind(
        binding: ItemCloudMediaBinding,
        position: Int,
        item: ContentInfo,
        vararg payloads: MutableList<Any>
    ) {
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            binding.imageFocusHighlight.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        // The play button is shown only for types that isImageFormat rejects. Both branches set
        // visibility because a recycled tile may still carry the previous item's state.
        if (item.type.isImageFormat) binding.imagePlayButton.hide()
        else binding.imagePlayButton.visibility = View.VISIBLE

        if (!item.tagNames.contains("FAVORITE")) binding.imageFavorite.hide()
        else binding.imageFavorite.visibility = View.VISIBLE
    }

}
