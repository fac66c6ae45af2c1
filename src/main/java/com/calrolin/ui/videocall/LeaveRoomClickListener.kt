/*
 * Click handler that leaves the call, ending it on the other device too when a swap id is set.
 */
package com.calrolin.ui.videocall

import android.view.View
import com.calrolin.ui.databinding.ActivityVideocallBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LeaveRoomClickListener(
    private val binding: ActivityVideocallBinding,
    private val activity: CallActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.swapId != null) {
            activity.viewModel.endCallOnTheOtherDevice()
        }
        // The player is released before leaving the room.
        binding.videoPlayer.releasePlayer()
        activity.viewModel.leaveRoom()
        // Runs in a new scope not tied to the activity, so destroy can still be running after
        // onClick returns.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            activity.viewModel.coWatchVideo?.destroy()
        }
    }
}
