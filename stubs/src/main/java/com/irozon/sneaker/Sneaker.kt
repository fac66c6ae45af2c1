// Stand-in for the Sneaker library (com.irozon.sneaker, not served by any registry): shows a custom
// view across the top of an activity's content and removes it after the set duration.
package com.irozon.sneaker

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class Sneaker private constructor(private val activity: Activity) {

    private var duration = DEFAULT_DURATION

    /**
     * The activity's content frame, which the sneak is added to; null before a window exists.
     */
    val view: ViewGroup?
        get() = activity.window?.decorView?.findViewById(android.R.id.content)

    fun setDuration(duration: Int): Sneaker {
        this.duration = duration
        return this
    }

    fun sneakCustom(layout: View): Sneaker {
        val parent = view ?: return this
        // One sneak at a time: a new one replaces the one still showing.
        parent.findViewWithTag<View>(TAG)?.let { parent.removeView(it) }
        (layout.parent as? ViewGroup)?.removeView(layout)
        layout.tag = TAG
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        parent.addView(layout, params)
        layout.bringToFront()
        Handler(Looper.getMainLooper()).postDelayed({
            (layout.parent as? ViewGroup)?.removeView(layout)
        }, duration.toLong())
        return this
    }

    companion object {
        private const val DEFAULT_DURATION = 3000
        private const val TAG = "com.irozon.sneaker.Sneaker"

        @JvmStatic
        fun with(activity: Activity): Sneaker = Sneaker(activity)
    }
}
