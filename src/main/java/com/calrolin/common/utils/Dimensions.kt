package com.calrolin.common.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import kotlin.math.ceil

/**
 * Converts [dp] to whole pixels with the screen's density, for code that has no context at hand.
 */
fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Float.spToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)

/**
 * Draws [text] in one line at [textSize] pixels and [textColor] on a transparent bitmap just large
 * enough to hold it.
 */
fun textAsBitmap(text: String, textSize: Float, textColor: Int): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        color = textColor
        textAlign = Paint.Align.LEFT
    }
    val baseline = -paint.ascent()
    val width = maxOf(1, ceil(paint.measureText(text)).toInt())
    val height = maxOf(1, ceil(baseline + paint.descent()).toInt())
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawText(text, 0f, baseline, paint)
    return bitmap
}
