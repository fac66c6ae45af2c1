/*
 * Gives every item except the first a gap of spacePx before it, on its left in a horizontal list
 * and on its top otherwise, so neighbours end up spacePx apart and the list's edges get no extra
 * space.
 */
package com.calrolin.common.itemdecorations

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] dp between neighbouring items, along the list's scrolling axis.
 */
class MarginItemDecoration(space: Float, resources: DisplayMetrics) : RecyclerView.ItemDecoration() {

    /**
     * Converts dp to whole pixels once, truncating; for example, 8 dp at density 2.0 gives 16 px.
     */
    private val spacePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, resources).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, also get no offset.
        if (position == RecyclerView.NO_POSITION || position == 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val layoutManager = parent.layoutManager
        // A Leanback HorizontalGridView counts as horizontal whatever its layout manager; a layout
        // manager that is not a LinearLayoutManager falls back to vertical.
        val horizontal = parent is HorizontalGridView ||
            (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL)
        if (horizontal) {
            outRect.set(spacePx, 0, 0, 0)
        } else {
            outRect.set(0, spacePx, 0, 0)
        }
    }
}
