/*
 * Opens ViewVideoMessageActivity for the first seeded video message addressed to this device, and
 * checks that the sender's display name and a single streaming link reach the screen. setUp signs
 * the device in with the seed's id and tokens, then fills the video message metadata cache before
 * the activity starts. The test polls the bound fragment until the sender's name appears, then
 * reads the link from the player's only media item.
 */
package com.calrolin.ui.videomessage.view

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.network.repository.VideoMessageRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import java.util.UUID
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

@RunWith(RobolectricTestRunner::class)
class ViewVideoMessageActivityTest {

    /**
     * The seed is read once per test instance; fromString throws if the device's userId is not a
     * UUID.
     */
    private val seed = StandIns.seed()
    private val device = seed.getAsJsonObject("device")
    private val deviceId = UUID.fromString(device.get("userId").asString)

    @Before
    fun setUp() {
        StandIns.reset()
        HostDevice.startProviders()
        val koin = KoinContextHandler.get()
        val sharedPref = koin.get<SharedPref>()
        // The id and tokens are written to SharedPref before the cache update below runs.
        sharedPref.userId = deviceId
        sharedPref.accessToken = device.get("accessToken").asString
        sharedPref.refreshToken = device.get("refreshToken").asString
        // The main screen caches the messages' metadata before any of them is opened.
        awaitDrivingMainLooper { koin.get<VideoMessageRepository>().updateVideoMessagesMetaDataCache(deviceId) }
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun aReceivedMessageStreamsFromItsLinkAndShowsItsSender() {
        // The first message whose recipientIds include this device's id; first throws
        // NoSuchElementException when the seed holds no such message.
        val message = seed.getAsJsonArray("videoMessages").map { it.asJsonObject }
            .first { it.getAsJsonArray("recipientIds").any { id -> id.asString == deviceId.toString() } }
        val sender = seed.getAsJsonArray("users").map { it.asJsonObject }
            .first { it.get("id").asString == message.get("senderId").asString }.get("displayName").asString
        val intent = Intent(ApplicationProvider.getApplicationContext(), ViewVideoMessageActivity::class.java)
            .putExtra("videoMessageId", message.get("id").asString)

        val activity = Robolectric.buildActivity(ViewVideoMessageActivity::class.java, intent).setup().get()
        // The cast fails unless the nav host's current destination is ViewVideoMessageFragment.
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ViewVideoMessageFragment
        // Waits up to 10 seconds of wall time. Each pass runs the main looper's queued tasks, then
        // sleeps 5 ms so that work off the main thread can post its result. If the deadline
        // passes, the assertion below reports the name that was shown.
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.binding.textUserName.text.toString() != sender && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertEquals(sender, fragment.binding.textUserName.text.toString())
        val player = fragment.binding.playerView.player!!
        assertEquals(1, player.mediaItemCount)
        val link = player.getMediaItemAt(0).playbackProperties!!.uri.toString()
        // The link must be the storage path for this message's id followed by a query string. The
        // link itself is the failure message.
        assertTrue(link, link.startsWith("https://api.staging.example/storage/video-messages/${message.get("id").asString}?"))
    }
}
