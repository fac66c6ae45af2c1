/*
 * Custom view for one video tile that inflates item_watch_video into itself through data binding
 * and exposes the binding so presenters can fill it in. A highlight layer is shown only while the
 * tile has focus.
 */
package com.calrolin.ui.views.watch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemWatchVideoBinding

class WatchItem(context: Context) : ConstraintLayout(context) {

    val binding: ItemWatchVideoBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_watch_video, this, true)
    }

    fun setHighlight(hasFocus: Boolean) {
        binding.highlightColor.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
    }
}
