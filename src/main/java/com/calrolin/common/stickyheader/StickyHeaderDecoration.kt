package com.calrolin.common.stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the adapter's group headers above (or, for a horizontal list, before) the first item of
 * each group. The header of the group at the start of the list sticks there until the next header
 * pushes it out.
 *
 * @param renderInline draw headers over the items instead of making room for them
 * @param horizontal the list scrolls horizontally
 */
class StickyHeaderDecoration(
    private val adapter: StickyHeaderAdapter,
    private val renderInline: Boolean,
    private val horizontal: Boolean
) : RecyclerView.ItemDecoration() {

    private val headers = HashMap<Long, RecyclerView.ViewHolder>()

    /** The list's size across the scrolling axis that each header was last measured for. */
    private val measuredFor = HashMap<Long, Int>()

    init {
        // Header views are bound once per header id; a data change may change their content.
        (adapter as? RecyclerView.Adapter<*>)?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = clear()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = clear()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = clear()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = clear()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = clear()
        })
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || renderInline || !startsGroup(position)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val header = headerView(parent, position)
        if (horizontal) {
            outRect.set(header.width, 0, 0, 0)
        } else {
            outRect.set(0, header.height, 0, 0)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // The first visible item always shows its group's header: that is the sticky one.
            if (index != 0 && !startsGroup(position)) continue

            val header = headerView(parent, position)
            canvas.save()
            if (horizontal) {
                canvas.translate(headerStart(parent, child, header, position, index).toFloat(), child.top.toFloat())
            } else {
                canvas.translate(child.left.toFloat(), headerStart(parent, child, header, position, index).toFloat())
            }
            header.draw(canvas)
            canvas.restore()
        }
    }

    private fun clear() {
        headers.clear()
        measuredFor.clear()
    }

    private fun startsGroup(position: Int): Boolean =
        position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1)

    /**
     * Where the header starts along the scrolling axis. For the first visible item it is pinned at
     * the list's start, and moved back as the next group's header comes up beneath it.
     */
    private fun headerStart(parent: RecyclerView, child: View, header: View, position: Int, index: Int): Int {
        val size = size(header)
        val start = start(child) - if (renderInline) 0 else size
        if (index != 0) return start

        val headerId = adapter.getHeaderId(position)
        for (next in 1 until parent.childCount) {
            val nextChild = parent.getChildAt(next)
            val nextPosition = parent.getChildAdapterPosition(nextChild)
            if (nextPosition == RecyclerView.NO_POSITION) continue
            if (adapter.getHeaderId(nextPosition) != headerId) {
                val nextHeaderStart = start(nextChild) - if (renderInline) 0 else size(headerView(parent, nextPosition))
                return minOf(maxOf(0, start), nextHeaderStart - size)
            }
        }
        return maxOf(0, start)
    }

    private fun start(child: View): Int =
        if (horizontal) (child.left + child.translationX).toInt() else (child.top + child.translationY).toInt()

    private fun size(header: View): Int = if (horizontal) header.width else header.height

    private fun headerView(parent: RecyclerView, position: Int): View {
        val id = adapter.getHeaderId(position)
        val holder = headers.getOrPut(id) {
            adapter.onCreateHeaderViewHolder(parent).also { adapter.onBindHeaderViewHolder(it, position) }
        }
        val header = holder.itemView
        // Measured against the list, again whenever the list's size has changed since.
        val crossSize = if (horizontal) parent.height else parent.width
        if (header.isLayoutRequested || measuredFor[id] != crossSize) {
            measure(parent, header)
            measuredFor[id] = crossSize
        }
        return header
    }

    private fun measure(parent: RecyclerView, header: View) {
        val params = header.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val widthSpec: Int
        val heightSpec: Int
        if (horizontal) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, params.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, params.height)
        header.measure(childWidth, childHeight)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}
