/*
 * Header presenter that draws each row's category name as a bold white uppercase TextView. The
 * text is fully opaque and has no space reserved below its baseline.
 */
package com.calrolin.ui.watch

import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import com.calrolin.ui.R
import java.util.Locale

class WatchCategoryTitlePresenter : RowHeaderPresenter() {

    init {
        // Headers of rows that have no header item are hidden with GONE rather than left as empty
        // space.
        setNullItemVisibilityGone(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val textView = TextView(parent.context)
        textView.setTextAppearance(R.style.SafeWhiteTextBold)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        viewHolder?.view?.alpha = 1f

        if (item is ListRow) {
            val textView = viewHolder?.view as TextView
            textView.setTextAppearance(R.style.SafeWhiteTextBold)
            // Uppercasing uses the default locale, so a header named drama shows as DRAMA.
            textView.text = item.headerItem.name.uppercase(Locale.getDefault())
        }
    }

    override fun getSpaceUnderBaseline(holder: ViewHolder?): Int {
        return 0
    }
}
