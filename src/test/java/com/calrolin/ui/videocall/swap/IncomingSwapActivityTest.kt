/*
 * Robolectric test for taking a call over from a phone: a separate broker connection plays the
 * phone and asks the signed-in device to join a room. The phone listens on a swap channel for a
 * fresh swap id, the main view model connects to the broker, and the phone publishes an HvcdMsg
 * addressed to the device user. The device must then start IncomingSwapActivity, which
 * acknowledges on the swap channel, starts CallActivity with the swap and channel ids, stores the
 * ongoing call id, finishes, and leaves the device a member of the room. tearDown closes the
 * phone's connection only if setUp got as far as creating it.
 */
package com.calrolin.ui.videocall.swap

import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.CallsApiRepository
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.mq.RabbitMqSwapChannel
import com.calrolin.common.utils.mq.model.HvcdMsg
import com.calrolin.common.utils.mq.model.SwapMsg
import com.calrolin.common.utils.mq.model.SwapMsgType
import com.calrolin.messaging.ChannelEventCallback
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.messaging.RabbitMqTopicClient
import com.calrolin.ui.BuildConfig
import com.calrolin.ui.HostDevice
import com.calrolin.ui.main.MainActivityViewModel
import com.calrolin.ui.videocall.CallActivity
import com.calrolin.ui.videocall.CallHost
import com.calrolin.ui.videocall.CallHost.carla
import com.calrolin.ui.videocall.CallHost.deviceUserId
import com.calrolin.ui.videocall.CallHost.startedBy
import com.calrolin.ui.videocall.CallHost.waitFor
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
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
import androidx.test.core.app.ApplicationProvider
import android.app.Application

@RunWith(RobolectricTestRunner::class)
class IncomingSwapActivityTest {

    private lateinit var sharedPref: SharedPref
    private lateinit var phone: RabbitMqConnection

    @Before
    fun setUp() {
        sharedPref = CallHost.signedInDevice()
        // The same token is kept in the device's prefs and used for the phone's own connection
        // below.
        sharedPref.mqToken = CallHost.mqToken()
        phone = RabbitMqConnection()
        phone.initConnection(CallHost.mqToken(), "stg.broker.example", BuildConfig.MQPort)
    }

    @After
    fun tearDown() {
        if (::phone.isInitialized) phone.closeAll()
        HostDevice.endProcess()
    }

    @Test
    fun aSwapMessageJoinsTheRoomAcknowledgesAndOpensTheCall() {
        val koin = KoinContextHandler.get()
        val room = (awaitDrivingMainLooper { koin.get<CallsApiRepository>().callCreate(deviceUserId, setOf(carla)) } as ApiSuccess).response!!
        // A random id keeps each run on its own swap channel.
        val swapId = UUID.randomUUID().toString()
        // The phone listens on the swap channel, then asks the TV to take the call over.
        val acks = LinkedBlockingQueue<SwapMsg>()
        // Every message on the swap channel is queued; the acknowledgement is polled after
        // IncomingSwapActivity is built.
        RabbitMqSwapChannel(swapId, carla, phone).addMsgHandler(ChannelEventCallback { _, msg -> acks.add(msg) })
        val main = koin.get<MainActivityViewModel>()
        main.connectMq(koin.get())
        // The phone publishes only after the device's hvcd channel exists, so the device is
        // already listening when the request is sent.
        waitFor { main.hvcdChannel }

        RabbitMqTopicClient(phone, "hvcd", deviceUserId.toString(), HvcdMsg::class.java)
            .publish(HvcdMsg(swapId, room.id.toString(), carla.toString()))

        val app = ApplicationProvider.getApplicationContext<Application>()
        // nextStartedActivity is null until something is started, which keeps waitFor polling.
        val swapIntent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(IncomingSwapActivity::class.java.name, swapIntent.component?.className)
        assertEquals(deviceUserId.toString(), swapIntent.getStringExtra(CallActivity.INTENT_EXTRA_USER_ID))
        val swap = Robolectric.buildActivity(IncomingSwapActivity::class.java, swapIntent).setup().get()

        // Waits up to ten seconds; a null result fails the !!.
        val ack = acks.poll(10, TimeUnit.SECONDS)!!
        assertEquals(SwapMsgType.SWAP_ACK, ack.type)
        assertEquals(deviceUserId.toString(), ack.senderId)
        val call = startedBy(swap)
        assertEquals(swapId, call.getStringExtra(CallActivity.INTENT_EXTRA_SWAP_ID))
        assertEquals(room.videoCallChannel.id.toString(), call.getStringExtra(CallActivity.INTENT_EXTRA_CHANNEL_ID))
        assertEquals(room.id.toString(), sharedPref.ongoingCallId)
        assertTrue(swap.isFinishing)
        // Membership in the fetched room confirms the device joined it, not only opened the call.
        val joined = awaitDrivingMainLooper { koin.get<RoomApiRepository>().getRoomById(room.id, deviceUserId) }
        assertTrue(deviceUserId in (joined as ApiSuccess).response!!.members)
    }
}
