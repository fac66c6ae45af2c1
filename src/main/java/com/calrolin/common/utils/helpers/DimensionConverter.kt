/*
 * Converts density-independent pixels to device pixels; the Double and Int overloads forward to
 * the Float one, which scales by the screen density.
 */
package com.calrolin.common.utils.helpers

import android.content.Context
import android.util.TypedValue

class DimensionConverter {

    companion object {

        fun DPtoPixel(dp: Double, context: Context): Int {
            return DPtoPixel(dp.toFloat(), context)
        }

        fun DPtoPixel(dp: Int, context: Context): Int {
            return  DPtoPixel(dp.toFloat(), context)
        }

        fun DPtoPixel(dp: Float, context: Context): Int {
            val r = context.resources
            // toInt truncates, so 3 dp at density 1.5 gives 4.5 and returns 4.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics).toInt()
        }
    }
}
