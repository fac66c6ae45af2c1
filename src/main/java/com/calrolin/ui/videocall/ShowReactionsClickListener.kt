/*
 * Click handler that shows the reaction panel, switches the send-reaction toggle on and moves
 * focus to the first reaction button.
 */
package com.calrolin.ui.videocall

import android.view.View
import com.calrolin.common.utils.extensions.makeVisible
import com.calrolin.ui.databinding.ActivityVideocallBinding

internal class ShowReactionsClickListener(
    private val binding: ActivityVideocallBinding,
    private val activity: CallActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.layoutReactions.makeVisible()
        binding.btnSendReaction.setCustomToggleValue(true)
        binding.buttonReaction1.requestFocus()
        // The toggle, not the focused reaction button, is stored as last selected, as the hide
        // handler also does.
        activity.lastSelected = binding.btnSendReaction
    }
}
