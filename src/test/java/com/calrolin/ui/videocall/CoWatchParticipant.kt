package com.calrolin.ui.videocall

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calrolin.cowatch.CoWatchVideo
import com.calrolin.cowatch.IButtonsListenable
import com.calrolin.cowatch.ICoWatchViewCallback
import com.calrolin.cowatch.VideoInfo
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.ui.BuildConfig
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.function.LongConsumer

/**
 * Another participant's device in a co-watch on [roomId]: its own broker connection, player and
 * co-watch session, recording what its view is told ("prepare title|uri", "play", "pause",
 * "seek position").
 */
class CoWatchParticipant(roomId: UUID, userId: UUID) {

    val connection = RabbitMqConnection().apply {
        initConnection(CallHost.mqToken(), "stg.broker.example", BuildConfig.MQPort)
    }
    val coWatch = CoWatchVideo(
        roomId, userId, connection, SimpleExoPlayer.Builder(ApplicationProvider.getApplicationContext<Application>()).build()
    )
    private val seen = LinkedBlockingQueue<String>()

    /** What its player's seek bar hands a seek to. */
    var seek: LongConsumer? = null
        private set

    init {
        coWatch.registerViewCallback(object : ICoWatchViewCallback {
            override fun onPrepare(userId: UUID, videoInfo: VideoInfo) {
                seen.add("prepare ${videoInfo.videoTitle}|${videoInfo.videoUri}")
            }
            override fun onPlay(userId: UUID) {
                seen.add("play")
            }
            override fun onPause(userId: UUID) {
                seen.add("pause")
            }
            override fun onSeek(userId: UUID, position: Long) {
                seen.add("seek $position")
            }
        })
        coWatch.registerPlayerButtonsListeners(object : IButtonsListenable {
            override fun setOnSeekListener(aCallback: LongConsumer) {
                seek = aCallback
            }
        })
    }

    /** The next thing its view was told that starts with [prefix], waiting for it. */
    fun next(prefix: String): String = CallHost.waitFor {
        generateSequence { seen.poll() }.firstOrNull { it.startsWith(prefix) }
    }

    fun close() {
        coWatch.destroy()
        runCatching { connection.closeAll() }
    }
}
