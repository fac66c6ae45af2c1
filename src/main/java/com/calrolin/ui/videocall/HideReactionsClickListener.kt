/*
 * Click handler that hides the reaction panel, switches the send-reaction toggle off and returns
 * focus to that toggle.
 */
package com.calrolin.ui.videocall

import android.view.View
import com.calrolin.common.utils.extensions.hide
import com.calrolin.ui.databinding.ActivityVideocallBinding

internal class HideReactionsClickListener(
    private val binding: ActivityVideocallBinding,
    private val activity: CallActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.layoutReactions.hide()
        binding.btnSendReaction.setCustomToggleValue(false)
        binding.btnSendReaction.requestFocus()
        // Records the toggle as the activity's last selected view, matching the focus just
        // requested.
        activity.lastSelected = binding.btnSendReaction
    }
}
