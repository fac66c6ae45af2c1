/*
 * Turns AppCompatSeekBar on its side. It swaps width and height when sizing and measuring, rotates
 * the canvas before the base class draws, and maps touch y and D-pad keys to progress itself. The
 * base class always works in the swapped frame, so these overrides depend on each other: the
 * rotation in onDraw lines up only because the track was laid out along the view's height.
 */
package com.calrolin.ui.views.verticalSeekBar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar drawn bottom to top: the player's volume bar. Up and down keys move it, as on a TV
 * remote.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Swapped on purpose, so the base class lays its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // The base class measured with swapped specs, so its result is swapped back for the
        // layout.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // After the −90° rotation, the point (a, b) lands at screen (b, h − a), so progress 0 is
        // drawn at the bottom edge and full progress at the top.
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // For example, max 100, height 400 and a touch at y = 100 give 100 − 25 = 75.
                // Values outside the range are clamped by ProgressBar.
                progress = max - (max * event.y / height).toInt()
                // Pushes the swapped size through the base class again, so the thumb is
                // repositioned for the new progress.
                onSizeChanged(width, height, 0, 0)
            }
        }
        // Every event is consumed, so the base class's horizontal touch handling never runs.
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> progress = (progress + keyProgressIncrement).coerceAtMost(max)
            KeyEvent.KEYCODE_DPAD_DOWN -> progress = (progress - keyProgressIncrement).coerceAtLeast(0)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }
}
