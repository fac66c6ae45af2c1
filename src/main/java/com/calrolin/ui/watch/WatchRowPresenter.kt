/*
 * Row presenter for the watch screen with no zoom on focused items and category headers from
 * WatchCategoryTitlePresenter. The select dimming effect and row shadows are switched off before
 * each row view holder is created.
 */
package com.calrolin.ui.watch

import android.view.ViewGroup
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

class WatchRowPresenter : ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {

    init {
        headerPresenter = WatchCategoryTitlePresenter()
    }

    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        this.selectEffectEnabled = false
        this.shadowEnabled = false
        return super.createRowViewHolder(parent)
    }
}
