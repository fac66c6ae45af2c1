/*
 * Presenter for the tiles in a category row. Video entries get a title, a stored thumbnail and a
 * focus highlight. Any other item is drawn as an empty, focusable placeholder that pushes focus to
 * its left neighbour, so it pads the row end without keeping focus.
 */
package com.calrolin.ui.watch

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.Presenter
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.common.utils.helpers.DimensionConverter
import com.calrolin.common.utils.helpers.ImageHelper
import com.calrolin.ui.R
import com.calrolin.ui.views.watch.WatchItem

class WatchRowItemPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Runs on every holder creation and sets 16dp gaps on the row_content grid found from the
        // parent.
        val rowContent = parent.findViewById<HorizontalGridView>(R.id.row_content)
        rowContent.setItemSpacing(DimensionConverter.DPtoPixel(16, parent.context))

        val watchItem = WatchItem(parent.context)
        return ViewHolder(watchItem)
    }

    @Suppress("MagicNumber")
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val categoryItem = viewHolder.view as WatchItem

        if (item is MTVodMetaLocal) {
            with(categoryItem) {
                binding.textVideoTitle.text = item.name
                val image =
                    ImageHelper(this.context).getImageBitmap(item.id, "vod_thumbnails")
                if (image != null) {
                    binding.imageVideoThumbnail.setImageBitmap(image)
                } else {
                    binding.imageVideoThumbnail.setImageDrawable(null)
                }

                binding.imageVideoThumbnail.visibility = View.VISIBLE
                this.setOnFocusChangeListener { v, hasFocus -> setHighlight(hasFocus) }
                this.isFocusable = true
            }
        } else {
            with(categoryItem) {
                binding.textVideoTitle.text = ""
                binding.imageVideoThumbnail.visibility = View.INVISIBLE
                binding.highlightColor.visibility = View.INVISIBLE
                viewHolder.view.isFocusable = true
                // Both branches set their own focus listener, which replaces whatever a previous
                // bind left on the reused view.
                viewHolder.view.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        focusSearch(View.FOCUS_LEFT).requestFocus()
                    }
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // no op
    }
}
