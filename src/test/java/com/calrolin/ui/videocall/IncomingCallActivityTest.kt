/*
 * Robolectric tests for IncomingCallActivity, the ringing screen for a call request, against a
 * room that setUp creates between the device user and `carla`. ShadowMediaPlayer is given media
 * info so the ringtone can play under Robolectric. The tests check that back releases the
 * ringtone, decline leaves the room, accept starts CallActivity with the room's extras and stores
 * the ongoing call id, and the camera preview follows the slider flag. The slider flag is static
 * state, so tearDown sets it back to open before ending the process.
 */
package com.calrolin.ui.videocall

import android.view.View
import arc.hardware.sensormgr.V1_0.ISensorMgr
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.repository.CallsApiRepository
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.HostDevice
import com.calrolin.ui.videocall.CallHost.carla
import com.calrolin.ui.videocall.CallHost.deviceUserId
import com.calrolin.ui.videocall.CallHost.startedBy
import com.calrolin.ui.videocall.CallHost.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class IncomingCallActivityTest {

    private lateinit var sharedPref: SharedPref
    private lateinit var room: Room

    @Before
    fun setUp() {
        sharedPref = CallHost.signedInDevice()
        // The device's media framework knows the ringtone (a few seconds, looped).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val calls = KoinContextHandler.get().get<CallsApiRepository>()
        // A non-success answer fails the cast, and a null response fails the !!.
        room = (awaitDrivingMainLooper { calls.callCreate(deviceUserId, setOf(carla)) } as ApiSuccess).response!!
    }

    @After
    fun tearDown() {
        // Restored here because the camera test changes this static flag, and later tests expect
        // the slider open.
        ISensorMgr.CameraSlider.open = true
        HostDevice.endProcess()
    }

    /** What the push service starts for a "call REQUEST" from Carla. */
    private fun ring(): IncomingCallActivity = ringing().get()

    /**
     * Returns the controller so a test can drive the lifecycle further; ring() keeps only the
     * activity.
     */
    private fun ringing(): ActivityController<IncomingCallActivity> {
        val intent = IncomingCallActivity.getIntent(
            KoinContextHandler.get().get(), deviceUserId.toString(), "device-1", carla.toString(), room.id.toString()
        )
        return Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup()
    }

    @Test
    fun leavingWithBackSilencesTheRingtone() {
        val controller = ringing()
        // The shadow is taken while ringing so its state can still be read after the activity is
        // destroyed.
        val ringtone = shadowOf(controller.get().player)
        assertEquals(ShadowMediaPlayer.State.STARTED, ringtone.state)

        controller.get().onBackPressed()
        // END is the MediaPlayer state after release, so the assertion below shows the ringtone
        // was released, not just paused.
        controller.pause().stop().destroy()

        assertEquals(ShadowMediaPlayer.State.END, ringtone.state)
    }

    @Test
    fun declineRejectsAndLeavesTheRoom() {
        val incoming = ring()
        // The room must be loaded before the caller's display name can appear in textCallInfo.
        waitFor { incoming.room }
        assertEquals("Carla Nowak", waitFor { incoming.binding.textCallInfo.text.toString().takeIf { it.isNotEmpty() } })

        incoming.binding.btnDecline.performClick()

        // waitFor needs a non-null value, so false is mapped to null to keep waiting.
        waitFor { if (incoming.isFinishing) true else null }
        val rooms = KoinContextHandler.get().get<RoomApiRepository>()
        // After decline, fetching the room for the device user must fail with HTTP 404; any other
        // result fails one of the casts.
        val event = awaitDrivingMainLooper { rooms.getRoomById(room.id, deviceUserId) }
        assertEquals(404, ((event as ApiError).error as HttpException).code())
    }

    @Test
    fun acceptOpensTheCallInTheJoinedRoom() {
        val incoming = ring()
        incoming.binding.btnAccept.performClick()

        // Accepting must start CallActivity carrying the room id and its video call channel id,
        // store the room as the ongoing call and finish the ringing screen.
        val call = startedBy(incoming)
        assertEquals(CallActivity::class.java.name, call.component?.className)
        assertEquals(room.id.toString(), call.getStringExtra(CallActivity.INTENT_EXTRA_ROOM_ID))
        assertEquals(room.videoCallChannel.id.toString(), call.getStringExtra(CallActivity.INTENT_EXTRA_CHANNEL_ID))
        assertEquals(room.id.toString(), sharedPref.ongoingCallId)
        assertTrue(incoming.isFinishing)
    }

    @Test
    fun theCameraPreviewFollowsTheSlider() {
        // Closed before the screen is built, so it first shows the lid-closed image; opening it
        // while the screen runs must switch to the preview and hide the image.
        ISensorMgr.CameraSlider.open = false
        val incoming = ring()
        waitFor { incoming.binding.imageCameraLidClosed.visibility.takeIf { it == View.VISIBLE } }

        ISensorMgr.CameraSlider.open = true

        waitFor { incoming.binding.previewView.visibility.takeIf { it == View.VISIBLE } }
        assertEquals(View.GONE, incoming.binding.imageCameraLidClosed.visibility)
    }
}
