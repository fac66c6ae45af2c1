package com.calrolin.ui.videocall

import android.content.Intent
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.R
import com.calrolin.ui.videocall.CallHost.carla
import com.calrolin.ui.videocall.CallHost.deviceUserId
import com.calrolin.ui.videocall.CallHost.erik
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import retrofit2.HttpException
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CallActivityTest {

    private lateinit var sharedPref: SharedPref
    private lateinit var started: Intent
    private lateinit var controller: ActivityController<CallActivity>
    private val call get() = controller.get()
    private val roomId get() = UUID.fromString(started.getStringExtra(CallActivity.INTENT_EXTRA_ROOM_ID))
    private val channelId get() = started.getStringExtra(CallActivity.INTENT_EXTRA_CHANNEL_ID)!!

    @Before
    fun setUp() {
        sharedPref = CallHost.signedInDevice()
        started = CallHost.startCallFromDialog(carla)
        controller = Robolectric.buildActivity(CallActivity::class.java, started).setup()
        waitFor { call.viewModel.room.value }
        waitFor { call.viewModel.videoCallAuth.value }
    }

    @After
    fun tearDown() {
        Timber.uprootAll()
        stopKoin()
    }

    @Test
    fun aCallFromTheStartDialogJoinsTheChannelAndShowsTheParticipantCount() {
        assertEquals(CallActivity::class.java.name, started.component?.className)
        assertEquals(roomId.toString(), sharedPref.ongoingCallId)

        val other = joinChannel(carla, channelId)

        waitFor { if (call.viewModel.videoProvider.isSfuCallConnected()) true else null }
        waitFor { call.findViewById<TextView>(R.id.textParticipantCount).text.toString().takeIf { it == "2" } }
        other.closeAll()
    }

    @Test
    fun aReactionSentByAnotherClientOfTheChannelFloats() {
        val other = joinChannel(carla, channelId)

        waitFor { if (call.viewModel.videoProvider.isSfuCallConnected()) true else null }
        other.sendMessage("cht:" + call.getString(R.string.reaction_3) + ":")

        waitFor { call.viewModel.reactionMessage.value }
        assertEquals(call.getString(R.string.reaction_3), call.viewModel.reactionMessage.value)
    }
}
