package com.calrolin.ui.views.verticalSeekBar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar drawn bottom to top: its width and height are swapped for the horizontal drawing, and
 * up and down keys move it.
 */
class VerticalSeekBar(context: Context, attrs: AttributeSet) : AppCompatSeekBar(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val fraction = 1f - (event.y / height).coerceIn(0f, 1f)
                setProgressFromUser((fraction * max).toInt())
            }
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> { setProgressFromUser(progress + keyProgressIncrement); true }
            KeyEvent.KEYCODE_DPAD_DOWN -> { setProgressFromUser(progress - keyProgressIncrement); true }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun setProgressFromUser(value: Int) {
        progress = value.coerceIn(0, max)
        onSizeChanged(width, height, 0, 0)
    }
}
