/*
 * Shows one round dot per page of a ViewPager and recolours the dots as the pager moves.
 * attachViewPager rebuilds the child views, then registers a page listener that calls select.
 * select repaints every dot each time.
 */
package com.calrolin.ui.views.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.calrolin.ui.R

/**
 * One dot per page of a ViewPager; the dot of the current page is drawn in the focus colour.
 */
class DotsIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * The dot size is 10 dp in pixels, e.g. 10 × 2.0 density = 20 px; it is used for width and
     * height, and half of it (10 px) for each side margin.
     */
    private val dotSize = (10 * resources.displayMetrics.density).toInt()

    fun attachViewPager(viewPager: ViewPager) {
        // Existing dots are cleared so attaching again does not append a second row.
        removeAllViews()
        // With no adapter the count is 0, so no dots are added and select then loops over nothing.
        repeat(viewPager.adapter?.count ?: 0) {
            addView(View(context), LayoutParams(dotSize, dotSize).apply {
                marginStart = dotSize / 2
                marginEnd = dotSize / 2
            })
        }
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
    }

    private fun select(position: Int) {
        for (index in 0 until childCount) {
            val color = if (index == position) R.color.colorPrimaryDark else R.color.colorWhite50
            // Each dot gets a new drawable on every repaint, so no two dots share colour state.
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, color))
            }
        }
    }
}
