/*
 * Builds and shows a borderless alert with an icon and an HTML-formatted message, inflated from
 * the invite-success layout. It returns the Dialog already showing, so the caller can dismiss it
 * later.
 */
package com.calrolin.common.utils.helpers

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.calrolin.common.utils.extensions.makeFullScreen
import com.calrolin.common.utils.extensions.toHtml
import com.calrolin.ui.R
import com.calrolin.ui.databinding.DialogInviteSuccessBinding

class DialogHelper {
    companion object{
        fun showAlertDialog(context: Context, icon: Int, message: String): Dialog {
            val binding: DialogInviteSuccessBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_invite_success,
                null,
                false
            )
            binding.imageIcon.setImageResource(icon)
            binding.textContent.text = message.toHtml()

            val dialog = Dialog(context)
            // requestWindowFeature must come before setContentView, or Android throws an
            // AndroidRuntimeException.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(binding.root)
            dialog.show()
            dialog.makeFullScreen()

            return dialog
        }
    }
}
