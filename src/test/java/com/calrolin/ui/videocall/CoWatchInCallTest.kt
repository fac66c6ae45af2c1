/*
 * Robolectric tests that run CallActivity for a room created against the backend and check its
 * co-watch session against a second participant in the same room. setUp signs the device in,
 * creates a call room with `carla`, records it as the ongoing call, starts CallActivity on that
 * room's channel and id, and waits for the view model's co-watch video before building the
 * CoWatchParticipant. Tests drive the call's UI and read what the participant's view was told
 * through `next`. The last test publishes to the room's exchange with the mandatory flag and
 * counts returned messages to tell whether the call still has queues bound. tearDown closes the
 * participant first and ends the process even if closing throws.
 */
package com.calrolin.ui.videocall

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.repository.CallsApiRepository
import com.calrolin.common.data.network.repository.VodApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.EventBus
import com.calrolin.cowatch.EventTime
import com.calrolin.cowatch.MediaCommand
import com.calrolin.cowatch.MediaEvent
import com.calrolin.cowatch.sync.SyncEvent
import com.calrolin.ui.HostDevice
import com.google.gson.Gson
import com.calrolin.cowatch.VideoInfo
import com.calrolin.ui.R
import com.calrolin.ui.videocall.CallHost.carla
import com.calrolin.ui.videocall.CallHost.deviceUserId
import com.calrolin.ui.videocall.CallHost.startedBy
import com.calrolin.ui.videocall.CallHost.waitFor
import com.calrolin.ui.videocall.vod.CoWatchContentActivity
import com.calrolin.ui.watch.details.WatchDetailActivity
import com.rabbitmq.client.MessageProperties
import com.rabbitmq.client.ReturnCallback
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CoWatchInCallTest {

    private lateinit var sharedPref: SharedPref
    private lateinit var room: Room
    private lateinit var controller: ActivityController<CallActivity>
    /**
     * A getter, so each read calls controller.get() again; it can only be used after setUp has
     * assigned controller.
     */
    private val call get() = controller.get()
    /**
     * Title id used by both the detail screen and the PLAY_CO_WATCH_VIDEO event below.
     */
    private val vodId = "90000000-0000-4000-8000-000000000001"

    /** The other participant's device. */
    private lateinit var other: CoWatchParticipant

    @Before
    fun setUp() {
        sharedPref = CallHost.signedInDevice()
        val koin = KoinContextHandler.get()
        // The cast fails the test with a ClassCastException if the backend answers with anything
        // but ApiSuccess, and the !! fails it if the response is null.
        room = (awaitDrivingMainLooper { koin.get<CallsApiRepository>().callCreate(deviceUserId, setOf(carla)) } as ApiSuccess).response!!
        sharedPref.ongoingCallId = room.id.toString()
        val intent = CallActivity.getStartCallIntent(
            koin.get(), deviceUserId.toString(), "device-1", room.videoCallChannel.id.toString(), room.id.toString()
        )
        controller = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        // waitFor returns once its lambda yields non-null, so the participant below is only
        // created after the call's co-watch video exists.
        waitFor { call.viewModel.coWatchVideo }

        other = CoWatchParticipant(room.id, carla)
    }

    @After
    fun tearDown() {
        try {
            // setUp can fail before `other` is assigned, hence the isInitialized check; the
            // try/finally keeps endProcess running even if close throws.
            if (::other.isInitialized) other.close()
        } finally {
            HostDevice.endProcess()
        }
    }

    private fun bothInCoWatch() {
        // next skips recorded messages without the "prepare " prefix; the regex must match the
        // whole message: the prefix, directly the pipe, then an https URI containing "movie".
        assertTrue(other.next("prepare ").matches(Regex("prepare \\|https://.*movie.*")))
        waitFor { call.binding.videoPlayer.visibility.takeIf { it == View.VISIBLE } }
    }

    @Test
    fun aTitlePickedForCoWatchIsPreparedForTheOtherParticipantToo() {
        // The start button must open CoWatchContentActivity; startedBy returns the intent the call
        // started.
        call.binding.btnStartCoWatch.performClick()
        val content = startedBy(call)
        assertEquals(CoWatchContentActivity::class.java.name, content.component?.className)
        Robolectric.buildActivity(CoWatchContentActivity::class.java, content).setup()
        // Local VOD metadata is refreshed before the detail screen is built, and the test then
        // waits for that screen's title to be filled.
        awaitDrivingMainLooper { KoinContextHandler.get().get<VodApiRepository>().updateLocalVodMeta() }

        val details = Robolectric.buildActivity(
            WatchDetailActivity::class.java, WatchDetailActivity.getIntent(call, vodId, true)
        ).setup().get()
        waitFor { details.findViewById<TextView>(R.id.textVideoTitle)?.text?.takeIf { it.isNotEmpty() } }
        details.findViewById<View>(R.id.buttonCoWatch).performClick()

        // Clicking co-watch must finish the detail screen at once, before the prepare reaches the
        // participant.
        assertTrue(details.isFinishing)
        bothInCoWatch()
    }

    @Test
    fun aPauseAndASeekByOneAreFollowedByTheOther() {
        // Starts co-watch through the event bus instead of the UI; the action and the extra key
        // are the same string, and the extra carries vodId.
        EventBus.publish(Intent("PLAY_CO_WATCH_VIDEO").putExtra("PLAY_CO_WATCH_VIDEO", vodId))
        bothInCoWatch()

        // The pause on the call's player controls must reach the participant as "pause"; next
        // waits for it.
        call.binding.videoPlayer.findViewById<ImageButton>(R.id.exo_pause).performClick()
        other.next("pause")

        // `seek` is set only once the participant's session has registered its button listeners,
        // so the !! fails if it never did. After seeking to 500, next must return exactly "seek
        // 500" and the call's player must reach position 500 ms.
        other.seek!!.accept(500)
        assertEquals("seek 500", other.next("seek "))
        waitFor { call.binding.videoPlayer.player.currentPosition.takeIf { it == 500L } }
    }

    @Test
    fun endingTheCallStopsItsCoWatchSubscriptions() {
        // The participant's session is destroyed first so its own subscriptions do not take the
        // messages published below.
        other.coWatch.destroy()
        val returned = AtomicInteger()
        val channel = other.connection.createChannel()
        // With mandatory publishing, the broker returns a message that no queue is bound to
        // receive; each return increments the counter.
        channel.addReturnListener(ReturnCallback { returned.incrementAndGet() })
        // Events the call's own session skips: its own join request and its own ping.
        val gson = Gson()
        val events = mapOf(
            "media-event" to gson.toJson(MediaEvent(deviceUserId, MediaCommand.JOIN_REQUEST, EventTime.IMMEDIATE, VideoInfo.none())),
            "sync-event" to gson.toJson(SyncEvent.createPingEvent(deviceUserId, 0L)),
        )
        // Publishes each body to the exchange named by the room id, using its map key as the
        // routing key.
        fun publishToTheRoom() = events.forEach { (key, body) ->
            channel.basicPublish(room.id.toString(), key, true, MessageProperties.TEXT_PLAIN, body.toByteArray())
        }
        publishToTheRoom()
        // Gives the broker time to return unroutable messages; zero returns means both keys still
        // reach some queue.
        Thread.sleep(500)
        assertEquals("the call still listens on the room's exchanges", 0, returned.get())

        call.binding.btnEndCall.performClick()
        // Ending the call alone is not relied on; the activity is also driven through pause, stop
        // and destroy.
        controller.pause().stop().destroy()

        // Publishing is repeated each round because unbinding need not be immediate; each round
        // can add up to two returns, and waiting ends at two or more.
        waitFor {
            publishToTheRoom()
            Thread.sleep(200)
            returned.get().takeIf { it >= 2 }
        }
    }
}
