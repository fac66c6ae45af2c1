/*
 * Reacts to each co-watch state change by registering the activity's co-watch interactions and
 * observing the view model's video to prepare a session as initiator.
 */
package com.calrolin.ui.videocall

import androidx.lifecycle.Observer

internal class CoWatchStateObserver(private val activity: CallActivity) : Observer<Boolean> {
    override fun onChanged(isCoWatchActive: Boolean) {
        activity.registerCoWatchInteractions()
        activity.viewModel.video.observe(
            activity,
            { video ->
                activity.viewModel.coWatchVideo?.prepareAsInitiator(
                    video.videoTitle,
                    video.videoURI
                )
            }
        )
    }
}
