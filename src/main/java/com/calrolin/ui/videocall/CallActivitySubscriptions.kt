/*
 * Listens on the shared event bus and, for each Intent asking to play a co-watch video, passes the
 * video id from its extra to the view model.
 */
package com.calrolin.ui.videocall

import android.content.Intent
import com.calrolin.common.utils.EventBus
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CallActivity.subscribeToEvents(alSubscription: ArrayList<ReceiveChannel<*>>) {
    val subscription = EventBus.channel.openSubscription()
    // The caller keeps this channel; consumeEach suspends here until the channel is closed or
    // cancelled, then cancels it.
    alSubscription.add(subscription)
    subscription.consumeEach {
        if (it is Intent) when (it.action) {
            "PLAY_CO_WATCH_VIDEO" -> {
                it.getStringExtra("PLAY_CO_WATCH_VIDEO")?.let { videoId ->
                    viewModel.getVideoUri(videoId)
                }
            }
        }
    }
}
