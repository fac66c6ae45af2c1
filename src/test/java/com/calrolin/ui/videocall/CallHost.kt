package com.calrolin.ui.videocall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.stubs.StandIns
import com.calrolin.ui.BuildConfig
import com.calrolin.ui.HostDevice
import fm.liveswitch.AudioStream
import fm.liveswitch.Channel
import fm.liveswitch.Client
import fm.liveswitch.VideoStream
import java.time.Duration
import java.util.UUID
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device as the app finds it after onboarding and the main screen's start (signed in, contacts
 * cached, MQ connected), and the other side of a call: another client of the video channel.
 */
object CallHost {

    val device = StandIns.seed().getAsJsonObject("device")!!
    val deviceUserId: UUID = UUID.fromString(device.get("userId").asString)
    val carla: UUID = UUID.fromString("a0000000-0000-4000-8000-000000000005")
    val erik: UUID = UUID.fromString("a0000000-0000-4000-8000-000000000007")

    fun signedInDevice(): SharedPref {
        StandIns.reset()
        HostDevice.startProviders()
        val koin = KoinContextHandler.get()
        val sharedPref = koin.get<SharedPref>()
        sharedPref.userId = deviceUserId
        sharedPref.accessToken = device.get("accessToken").asString
        sharedPref.refreshToken = device.get("refreshToken").asString
        awaitDrivingMainLooper { koin.get<UserApiRepository>().getAndUpdateConnections(deviceUserId.toString()) }
        koin.get<RabbitMqConnection>().initConnection(mqToken(), "stg.broker.example", BuildConfig.MQPort)
        return sharedPref
    }

    fun mqToken(): String {
        val event = awaitDrivingMainLooper { KoinContextHandler.get().get<UserApiRepository>().getMessageQueueToken() }
        return (event as ApiSuccess).response!!.token
    }

    /** The start-video-call dialog with [friend] picked and its button pressed: the intent it starts. */
    fun startCallFromDialog(friend: UUID): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = StartVideoCallFragment()
        dialog.show(host.supportFragmentManager, null)
        idle()
        // The dialog pops itself off the home graph's back stack once the call starts.
        Navigation.setViewNavController(dialog.requireView(), NavController(host))
        val cached = awaitDrivingMainLooper {
            KoinContextHandler.get().get<UserApiRepository>().getCacheConnections(deviceUserId.toString())
        }
        dialog.callOrMessageViewModel.updateSelection((cached as DatabaseSuccess).data!!.first { it.id == friend })
        idle()
        dialog.binding.btnStartVideoCallOrMessage.performClick()
        return waitFor { shadowOf(host).nextStartedActivity }
    }

    /** Another client of the video channel, sending its camera: how the other side joins. */
    fun joinChannel(userId: UUID, channelId: String): Channel {
        val client = Client("https://stg.videocall.example/sync", "app", userId.toString(), "phone", null, arrayOf())
        client.register("token").waitForPromise()
        val channel = client.join(channelId, "token").waitForPromise()
        channel.createSfuUpstreamConnection(AudioStream(null, null), VideoStream(null, null)).open().waitForPromise()
        return channel
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun startedBy(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** Drives the main looper (and its clock) until [value] gives non-null. */
    fun <T> waitFor(timeoutMillis: Long = 20_000, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "nothing within $timeoutMillis ms" }
            Thread.sleep(10)
        }
    }
}
