package com.calrolin.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.repository.CallsApiRepository
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.services.FcmHost
import com.calrolin.common.utils.mq.model.HvcdMsg
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.messaging.RabbitMqTopicClient
import com.calrolin.stubs.StandIns
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.main.MainActivityViewModel
import com.calrolin.ui.videocall.CallActivity
import com.calrolin.ui.videocall.CallHost
import com.calrolin.ui.videocall.CallHost.carla
import com.calrolin.ui.videocall.CallHost.deviceUserId
import com.calrolin.ui.videocall.CallHost.waitFor
import com.calrolin.ui.videocall.IncomingCallActivity
import com.calrolin.ui.videocall.IncomingCallViewModel
import com.calrolin.ui.videocall.StartVideoCallFragment
import com.calrolin.ui.videocall.participants.AddParticipantFragment
import com.calrolin.ui.videocall.participants.CallParticipantsActivity
import com.calrolin.ui.videocall.swap.IncomingSwapActivity
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import retrofit2.HttpException

/**
 * A video call from the onboarded main screen (see [StartRun]): started with a friend from the home
 * screen, the microphone, a reaction, the participants and one added, the end of the call; then a
 * call coming in as a push and a call handed over from the phone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class StartExampleCalls {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun calls() {
        val run = StartRun("calls")
        val main = run.onboard()
        val rooms = KoinContextHandler.get().get<RoomApiRepository>()

        // The home screen's start-video-call dialog, with Carla picked.
        main.get().findViewById<View>(R.id.buttonStartVideoCall).performClick()
        val dialog = waitFor { SignedInMainActivity.topFragment(main.get() as MainActivity) as? StartVideoCallFragment }
        pick(dialog.binding.recyclerContactsVideoCall, "Carla Nowak")
        dialog.binding.btnStartVideoCallOrMessage.performClick()
        var screen = run.follow(main, CallActivity::class)
        val call = screen.get() as CallActivity
        waitFor { call.viewModel.videoCallAuth.value }
        // Carla answers on her phone.
        val carlasPhone = CallHost.joinChannel(carla, call.intent.getStringExtra(CallActivity.INTENT_EXTRA_CHANNEL_ID)!!)
        val roomId = UUID.fromString(call.intent.getStringExtra(CallActivity.INTENT_EXTRA_ROOM_ID))
        waitFor { call.binding.textParticipantCount.text.toString().takeIf { it == "2" } }
        run.show(screen, "call")

        call.binding.btnToggleMicrophoneOn.performClick()
        assertFalse(call.viewModel.videoProvider.isAudioOn())
        assertEquals("Mic off", call.binding.btnToggleMicrophoneOn.findViewById<TextView>(R.id.textRoundButton).text)
        run.show(screen, "microphone-off")

        val received = LinkedBlockingQueue<String>()
        carlasPhone.addOnMessage { _, message -> received.add(message) }
        call.binding.btnSendReaction.performClick()
        run.show(screen, "reactions")
        call.binding.buttonReaction3.performClick()
        assertEquals("cht:" + call.getString(R.string.reaction_3) + ":", waitFor { received.poll() })

        // The status bar opens the participants, whose first row adds more.
        call.binding.callStatusBarOutLine.performClick()
        val participants = run.follow(screen, CallParticipantsActivity::class)
        val list = participants.get().findViewById<VerticalGridView>(R.id.recyclerViewCallParticipants)
        // The add row, then the room's members.
        waitFor { list.findViewHolderForAdapterPosition(1) }
        run.show(participants, "participants")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val add = waitFor {
            (participants.get() as CallParticipantsActivity).supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.lastOrNull() as? AddParticipantFragment
        }
        val david = pick(add.binding.recyclerContactsVideoCall, "David Lind")
        run.show(participants, "add-participant")
        add.binding.btnStartVideoCallOrMessage.performClick()
        assertTrue(participants.get().isFinishing)
        waitFor { (awaitDrivingMainLooper { rooms.getRoomById(roomId, deviceUserId) } as ApiSuccess).response!!.invited.takeIf { david in it } }
        participants.pause().stop().destroy()

        // The device created the room, so its leaving closes it; the host destroys the finished
        // call screen once the leave is done.
        call.binding.btnEndCall.performClick()
        assertTrue(call.isFinishing)
        val left = waitFor { awaitDrivingMainLooper { rooms.getRoomById(roomId, deviceUserId) } as? ApiError }
        assertEquals(404, (left.error as HttpException).code())
        screen.pause().stop().destroy()
        carlasPhone.closeAll()

        // Carla calls the device: the seed's room she created, announced by a push. The device's
        // media framework knows the ringtone (a few seconds, looped).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val carlasRoom = StandIns.seed().getAsJsonArray("rooms")[0].asJsonObject
        FcmHost.deliver(mapOf("type" to "CALL", "status" to "REQUEST", "senderId" to carla.toString(), "roomId" to carlasRoom.get("id").asString))
        screen = run.follow(main, IncomingCallActivity::class)
        val incoming = screen.get() as IncomingCallActivity
        assertEquals("Carla Nowak", waitFor { incoming.binding.textCallInfo.text.toString().takeIf { it.isNotEmpty() } })
        // A call with Carla alone shows no count of further participants.
        waitFor { incoming.getViewModel<IncomingCallViewModel>().callRoom.value }
        CallHost.idle()
        assertEquals(View.GONE, incoming.binding.textParticipantCount.visibility)
        run.show(screen, "incoming-call")
        incoming.binding.btnDecline.performClick()
        waitFor { if (incoming.isFinishing) true else null }
        screen.pause().stop().destroy()

        // A call on the phone, in a room of the device's user, handed over to the device: the
        // phone's swap request on the device's hvcd exchange.
        val session = (main.get() as MainActivity).getViewModel<MainActivityViewModel>()
        idleMainLooperUntil { session.hvcdChannel != null }
        val calls = KoinContextHandler.get().get<CallsApiRepository>()
        val phonesRoom = (awaitDrivingMainLooper { calls.callCreate(deviceUserId, setOf(carla)) } as ApiSuccess).response!!
        val phone = RabbitMqConnection()
        phone.initConnection(CallHost.mqToken(), "stg.broker.example", BuildConfig.MQPort)
        val swapId = UUID.randomUUID().toString()
        RabbitMqTopicClient(phone, "hvcd", deviceUserId.toString(), HvcdMsg::class.java)
            .publish(HvcdMsg(swapId, phonesRoom.id.toString(), carla.toString()))
        screen = run.follow(main, IncomingSwapActivity::class)
        run.show(screen, "swap")
        screen = run.follow(screen, CallActivity::class)
        assertEquals(swapId, screen.get().intent.getStringExtra(CallActivity.INTENT_EXTRA_SWAP_ID))
        run.show(screen, "swap-call")
        phone.closeAll()
    }

    /** Clicks the friend named [name] in a list of friends to choose from, and gives the friend's id. */
    private fun pick(friends: RecyclerView, name: String): UUID {
        @Suppress("UNCHECKED_CAST")
        val adapter = waitFor { (friends.adapter as BaseAdapter<*, User>).takeIf { it.itemCount > 0 } }
        val position = (0 until adapter.itemCount).first { adapter.getItem(it).displayName == name }
        friends.scrollToPosition(position)
        waitFor { friends.findViewHolderForAdapterPosition(position) }.itemView.findViewById<View>(R.id.itemMain).performClick()
        CallHost.idle()
        return adapter.getItem(position).id
    }
}
