/*
 * Opens a RabbitMqConnection with a token from the app's own repository, then round-trips one
 * HvcdMsg through a topic client. A second test checks that an invented token is rejected at
 * connect time.
 */
package com.calrolin.messaging

import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.mq.model.HvcdMsg
import com.calrolin.stubs.StandIns
import com.calrolin.ui.BuildConfig
import com.calrolin.ui.HostDevice
import com.rabbitmq.client.PossibleAuthenticationFailureException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RabbitMqConnectionTest {

    private val device = StandIns.seed().getAsJsonObject("device")

    @Before
    fun setUp() {
        StandIns.reset()
        HostDevice.startProviders()
        // With this access token stored, the repository's request for a message-queue token is
        // authorised.
        KoinContextHandler.get().get<SharedPref>().accessToken = device.get("accessToken").asString
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun anIssuedMqTokenOpensTheConnection() {
        val koin = KoinContextHandler.get()
        // The result is a wrapper; the cast below throws if the call did not succeed.
        val event = awaitDrivingMainLooper { koin.get<UserApiRepository>().getMessageQueueToken() }
        val connection = koin.get<RabbitMqConnection>()
        connection.initConnection((event as ApiSuccess).response!!.token, "stg.broker.example", BuildConfig.MQPort)

        val userId = device.get("userId").asString
        // Publishing and subscribing on the same "hvcd" topic for the same user means the client
        // receives its own message.
        val client = RabbitMqTopicClient(connection, "hvcd", userId, HvcdMsg::class.java)
        // A blocking queue hands the message from the consumer's thread to the test thread.
        val received = LinkedBlockingQueue<HvcdMsg>()
        client.subscribe { received.add(it) }
        client.publish(HvcdMsg("swap-1", "room-1", userId))
        // poll returns null after 10 s, which makes the assertion fail.
        assertEquals("swap-1", received.poll(10, TimeUnit.SECONDS)?.swapId)
        connection.closeAll()
    }

    @Test
    fun aMadeUpTokenIsRefused() {
        val connection = KoinContextHandler.get().get<RabbitMqConnection>()
        // The broker must refuse the connection, which surfaces as this authentication exception.
        assertThrows(PossibleAuthenticationFailureException::class.java) {
            connection.initConnection("made-up", "stg.broker.example", BuildConfig.MQPort)
        }
    }
}
