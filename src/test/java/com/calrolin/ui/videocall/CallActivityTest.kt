/*
 * Starts a call from the start-video-call dialog and opens CallActivity with the intent the dialog
 * produced. A second LiveSwitch client joined to the same channel plays the other side. setUp
 * waits for the room and the video call auth before any test runs. The tests check the participant
 * count, a reaction from the other client, release of a leaving client's media, focus from the
 * status bar, leaving the room on end call, and inviting a friend from the participants screen.
 * All waiting goes through CallHost.waitFor, which advances the main looper 50 ms at a time until
 * its lambda gives non-null.
 */
package com.calrolin.ui.videocall

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.videocall.CallHost.carla
import com.calrolin.ui.videocall.CallHost.deviceUserId
import com.calrolin.ui.videocall.CallHost.idle
import com.calrolin.ui.videocall.CallHost.joinChannel
import com.calrolin.ui.videocall.CallHost.startedBy
import com.calrolin.ui.videocall.CallHost.waitFor
import com.calrolin.ui.videocall.participants.AddParticipantFragment
import com.calrolin.ui.videocall.participants.CallParticipantsActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class CallActivityTest {

    private lateinit var sharedPref: SharedPref
    private lateinit var started: Intent
    private lateinit var controller: ActivityController<CallActivity>
    /**
     * These are getters, not stored values, so they read controller and started only after setUp
     * has set them.
     */
    private val call get() = controller.get()
    /**
     * The room and channel ids come from the extras of the intent the dialog started.
     */
    private val roomId get() = UUID.fromString(started.getStringExtra(CallActivity.INTENT_EXTRA_ROOM_ID))
    private val channelId get() = started.getStringExtra(CallActivity.INTENT_EXTRA_CHANNEL_ID)!!

    @Before
    fun setUp() {
        // signedInDevice stores the seed device's id and tokens, caches its connections and opens
        // the MQ connection.
        sharedPref = CallHost.signedInDevice()
        started = CallHost.startCallFromDialog(carla)
        controller = Robolectric.buildActivity(CallActivity::class.java, started).setup()
        // The room is awaited before the auth; waitFor returns each as soon as it is non-null.
        waitFor { call.viewModel.room.value }
        waitFor { call.viewModel.videoCallAuth.value }
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun aCallFromTheStartDialogJoinsTheChannelAndShowsTheParticipantCount() {
        assertEquals(CallActivity::class.java.name, started.component?.className)
        // Starting the call saves its room id as the ongoing call.
        assertEquals(roomId.toString(), sharedPref.ongoingCallId)

        val other = joinChannel(carla, channelId)

        // waitFor only returns on non-null, so false is turned into null to keep waiting.
        waitFor { if (call.viewModel.videoProvider.isSfuCallConnected()) true else null }
        // Two participants: the device and the other client.
        waitFor { call.findViewById<TextView>(R.id.textParticipantCount).text.toString().takeIf { it == "2" } }
        other.closeAll()
    }

    @Test
    fun aReactionSentByAnotherClientOfTheChannelFloats() {
        val other = joinChannel(carla, channelId)

        waitFor { if (call.viewModel.videoProvider.isSfuCallConnected()) true else null }
        // The reaction text is sent wrapped as cht:<text>: and must come out of the view model as
        // the text alone.
        other.sendMessage("cht:" + call.getString(R.string.reaction_3) + ":")

        waitFor { call.viewModel.reactionMessage.value }
        assertEquals(call.getString(R.string.reaction_3), call.viewModel.reactionMessage.value)
    }

    @Test
    fun aClientThatLeavesHasItsRemoteMediaReleased() {
        val other = joinChannel(carla, channelId)
        // The other client's media entry, keyed by its user id as a string, is kept so it can be
        // checked after the client leaves.
        val media = waitFor { call.viewModel.videoProvider.participants[carla.toString()] }

        other.closeAll()

        waitFor { if (call.viewModel.videoProvider.participants.isEmpty()) true else null }
        // Once the entry is gone, its view has been released to null.
        assertNull(media.view)
    }

    @Test
    fun downFromTheStatusBarBeforeAnyUpGoesToThePlayerControls() {
        // The player shows either play or pause depending on its state, so either id counts.
        val next = call.binding.browseFrameLayout.focusSearch(call.binding.callStatusBarOutLine, View.FOCUS_DOWN)
        assertTrue(next.id == R.id.exo_play || next.id == R.id.exo_pause)
    }

    @Test
    fun endCallLeavesTheRoomAtTheBackend() {
        // Ending the call finishes the screen and clears the ongoing call id at once, before the
        // backend leave completes.
        call.binding.btnEndCall.performClick()

        assertTrue(call.isFinishing)
        assertNull(sharedPref.ongoingCallId)
        val rooms = KoinContextHandler.get().get<RoomApiRepository>()
        // The device created the room, so its leaving closes it. The leave runs in the view model's
        // scope, so the host destroys the finishing activity only once the leave is done: destroyed
        // at once, the leave is cancelled whenever the busy IO threads have not sent it yet.
        val event = waitFor {
            // getRoomById is polled until it fails; takeIf gives null, and so keeps the wait
            // going, while the lookup still succeeds.
            awaitDrivingMainLooper { rooms.getRoomById(roomId, deviceUserId) }.takeIf { it is ApiError }
        }
        // 404: the room no longer exists.
        assertEquals(404, ((event as ApiError).error as HttpException).code())
        // The activity is destroyed only now, after the leave has been seen at the backend.
        controller.pause().stop().destroy()
    }

    @Test
    // The TV's screen: on the default one the add step's list of friends has no room to show a row.
    @Config(qualifiers = "w960dp-h540dp-land")
    fun aFriendAddedOnTheParticipantsScreenIsInvitedToTheRoom() {
        // Clicking the status bar starts CallParticipantsActivity; startedBy takes that intent to
        // build it.
        call.binding.callStatusBarOutLine.performClick()
        val participants = Robolectric.buildActivity(CallParticipantsActivity::class.java, startedBy(call)).setup().get()
        val list = participants.findViewById<VerticalGridView>(R.id.recyclerViewCallParticipants)
        // The add row comes first.
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // The add step is the last fragment of the primary navigation host's child fragment
        // manager.
        val add = waitFor {
            participants.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.lastOrNull() as? AddParticipantFragment
        }
        val friends = add.binding.recyclerContactsVideoCall
        @Suppress("UNCHECKED_CAST")
        val adapter = waitFor { (friends.adapter as BaseAdapter<*, User>).takeIf { it.itemCount > 0 } }
        // first throws NoSuchElementException if no friend has that display name.
        val david = (0 until adapter.itemCount).first { adapter.getItem(it).displayName == "David Lind" }
        // Scrolled first, since only rows on screen have view holders.
        friends.scrollToPosition(david)
        waitFor { friends.findViewHolderForAdapterPosition(david) }.itemView.findViewById<View>(R.id.itemMain).performClick()
        idle()

        // Confirms the pick, which must finish the participants screen.
        add.binding.btnStartVideoCallOrMessage.performClick()

        assertTrue(participants.isFinishing)
        val rooms = KoinContextHandler.get().get<RoomApiRepository>()
        // The room is polled until its invited list holds the picked friend's id; a failed lookup
        // fails the ApiSuccess cast instead of waiting.
        waitFor {
            val room = awaitDrivingMainLooper { rooms.getRoomById(roomId, deviceUserId) } as ApiSuccess
            room.response!!.invited.takeIf { adapter.getItem(david).id in it }
        }
    }
}
