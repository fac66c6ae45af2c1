/*
 * Wraps a Dialog with a loader layout, set up once in init, which callers show and dismiss.
 */
package com.calrolin.common.utils

import android.app.Activity
import android.app.Dialog
import com.calrolin.ui.R

class AppLoader(activity: Activity) {
    private val loader: Dialog = Dialog(activity)
    fun show() {
        loader.show()
    }

    fun dismiss() {
        loader.dismiss()
    }

    init {
        loader.setContentView(R.layout.dialog_app_loader)
        loader.setCancelable(true)
        // Null background and zero dim keep the screen behind undarkened.
        loader.window?.setBackgroundDrawable(null)
        loader.window?.setDimAmount(0f)
        loader.create()
    }
}
