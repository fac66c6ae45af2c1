/*
 * Click handler for the third reaction button that passes its shown text reaction to the
 * activity's sendEmoji.
 */
package com.calrolin.ui.videocall

import android.view.View
import com.calrolin.ui.databinding.ActivityVideocallBinding

internal class Reaction3ClickListener(private val binding: ActivityVideocallBinding, private val activity: CallActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.sendEmoji(binding.buttonReaction3.getTextReaction())
    }
}
