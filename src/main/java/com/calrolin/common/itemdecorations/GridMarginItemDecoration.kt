package com.calrolin.common.itemdecorations

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple Item Decoration for the RecyclerView to achieve horizontal and
 * vertical margins with the given horizontal and vertical grid margins and column count
 * configured within the constructor
 */
class GridMarginItemDecoration(
    private val spaceSizeHorizontal: Float,
    private val spaceSizeVertical: Float,
    private val columns: Int,
    private val displayMetrics: DisplayMetrics
) : RecyclerView.ItemDecoration() {
    /**
     * Outer edges get the full spacing and inner gaps get half from each neighbour, so every gap
     * matches the edge width. columns must be nonzero.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // dp becomes px on every call, and toInt() truncates. For example, 8dp at density 1.5
        // gives 12px, so each half is 6px.
        val marginSpaceSizePixelsHorizontal = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spaceSizeHorizontal, displayMetrics
        ).toInt()

        val marginSpaceSizePixelsVertical = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spaceSizeVertical, displayMetrics
        ).toInt()


        // Horizontal
        outRect.left = marginSpaceSizePixelsHorizontal / 2
        outRect.right = outRect.left

        // A position that is a multiple of columns is the first cell of its row.
        if (parent.getChildAdapterPosition(view) % columns == 0) {
            outRect.left = marginSpaceSizePixelsHorizontal
        }
        if (parent.getChildAdapterPosition(view) % columns == columns - 1) {
            outRect.right = marginSpaceSizePixelsHorizontal
        }

        // Vertical
        outRect.top = marginSpaceSizePixelsVertical / 2
        outRect.bottom = outRect.top

        // Only the first row gets a full top margin. Items in a partial last row get a full bottom margin.
        if (parent.getChildAdapterPosition(view) < columns) {
            outRect.top = marginSpaceSizePixelsVertical
        }

        val adapter = parent.adapter
        if (adapter != null && parent.getChildAdapterPosition(view) >= adapter.itemCount - (adapter.itemCount % columns)) {
            outRect.bottom = marginSpaceSizePixelsVertical
        }
    }
}
