/*
 * Runs the app's push message handling under Robolectric on a 960×540 dp landscape configuration.
 * Each test signs the device in from the seed JSON, then passes a data payload to FcmHost.deliver
 * or a token to FcmHost.newToken. It then drives the main looper until one effect appears: a
 * started activity, a toast, a bus event with cached rows, a posted notification, a reloaded
 * contact list or a stored device id. Expected ids and names are read from that same seed, so the
 * checks follow it when it changes.
 */
package com.calrolin.common.services

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.common.data.database.daos.MTVideoMessageLocalDao
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.adapters.ChooseFriendsAdapter
import com.calrolin.common.utils.helpers.NotificationHelper
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.SignedInMainActivity
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.videocall.CallActivity
import com.calrolin.ui.videocall.IncomingCallActivity
import com.calrolin.ui.videocall.StartVideoCallFragment
import java.util.UUID
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class PushNotificationServiceTest {

    /**
     * JUnit builds a new instance for each test, so the seed and the values derived from it below
     * are read again for every test.
     */
    private val seed = StandIns.seed()
    private val device = seed.getAsJsonObject("device")
    /**
     * signIn stores this same seed id as the signed-in user, so it is the id the app should report
     * as its own.
     */
    private val deviceId = device.get("userId").asString
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var sharedPref: SharedPref

    @Before
    fun setUp() {
        // signIn puts the seed data back, starts the content providers and stores the user id and
        // tokens. It returns the SharedPref so a test can change it, as the token test does.
        sharedPref = SignedInMainActivity.signIn()
    }

    @After
    fun tearDown() {
        // Ends the simulated process after each test: it clears Timber, Koin and the App Center,
        // androidx.startup and WorkManager singletons. Without this, the next test would find them
        // already started.
        HostDevice.endProcess()
    }

    /**
     * single throws unless exactly one seed user has this display name, so a missing or duplicated
     * name fails the test at once.
     */
    private fun userId(displayName: String) = seed.getAsJsonArray("users").map { it.asJsonObject }
        .single { it.get("displayName").asString == displayName }.get("id").asString

    @Test
    fun aCallRequestOpensTheIncomingCallScreenWithTheCallersId() {
        val room = seed.getAsJsonArray("rooms")[0].asJsonObject
        // The room's creator is the one calling, and its id must come back as the channel id
        // extra.
        val caller = room.get("creator").asString

        FcmHost.deliver(mapOf("type" to "CALL", "status" to "REQUEST", "senderId" to caller, "roomId" to room.get("id").asString))
        // peekNextStartedActivity leaves the intent queued, so the next line still reads the same
        // intent.
        idleMainLooperUntil { shadowOf(app).peekNextStartedActivity() != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(IncomingCallActivity::class.java.name, started.component!!.className)
        assertEquals(caller, started.getStringExtra(CallActivity.INTENT_EXTRA_CHANNEL_ID))
        assertEquals(room.get("id").asString, started.getStringExtra(CallActivity.INTENT_EXTRA_ROOM_ID))
        assertEquals(deviceId, started.getStringExtra(CallActivity.INTENT_EXTRA_USER_ID))
        // Activities started from a non-activity context need FLAG_ACTIVITY_NEW_TASK; the check
        // only asks that this bit is set.
        assertNotEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun aDeclinedCallIsToldWithTheCalleesName() {
        FcmHost.deliver(mapOf("type" to "CALL", "status" to "DECLINE", "senderId" to userId("Carla Nowak")))
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Carla Nowak declined the call!", ShadowToast.getTextOfLatestToast())
        // A decline only shows a toast; no activity may be queued.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aVideoMessagePushRefreshesTheMessagesFromTheBackendAndPostsTheCloudEvent() {
        // Subscribing before the push ensures the event it triggers is received and not lost.
        val events = EventBus.channel.openSubscription()
        // These are the seed's messages the device sent or received, the set the refresh should
        // cache.
        val forTheDevice = seed.getAsJsonArray("videoMessages").map { it.asJsonObject }
            .filter { m -> m.get("senderId").asString == deviceId || m.getAsJsonArray("recipientIds").any { it.asString == deviceId } }
            .map { it.get("id").asString }

        FcmHost.deliver(mapOf("type" to "VIDEO_MESSAGE"))
        // Waits at most 30 s for the event while the main looper keeps running; withTimeout throws
        // if nothing arrives.
        val event = awaitDrivingMainLooper { withTimeout(30_000) { events.receive() } }
        // Closes the subscription so it does not stay open after the test.
        events.cancel()

        assertEquals("EVENT_UPDATE_VIDEO_MESSAGE_CONTENT", event)
        val cached = awaitDrivingMainLooper { KoinContextHandler.get().get<MTVideoMessageLocalDao>().getAllMessageIds() }
        // This check matters because containsAll on an empty list is always true, so without it
        // the next assertion could pass on nothing.
        assertTrue(forTheDevice.isNotEmpty())
        assertTrue(cached.containsAll(forTheDevice))
    }

    @Test
    fun aConnectionRequestPushShowsANotificationThatOpensTheApp() {
        // MainActivity creates the channel when it starts.
        KoinContextHandler.get().get<NotificationHelper>().createNotificationChannel()
        // The shadow of this manager records every notification posted through it.
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)

        FcmHost.deliver(mapOf("type" to "CONNECTION", "status" to "REQUEST", "senderId" to userId("Erik Sand")))
        idleMainLooperUntil { notifications.allNotifications.isNotEmpty() }

        // single also asserts that the push posted exactly one notification.
        val notification = notifications.allNotifications.single()
        assertEquals("New connection request", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Erik Sand wants to be your friend.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(notification.channelId).importance)
        // The shadow's savedIntent is the intent the PendingIntent wraps, so this checks which
        // screen a tap opens.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aConnectionUpdatePushMakesAnOpenStartVideoCallDialogReloadItsContacts() {
        // A plain FragmentActivity is enough to host the dialog on its own.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = StartVideoCallFragment()
        dialog.show(activity.supportFragmentManager, "startVideoCall")
        // Waiting until the dialog is resumed ensures its binding and adapter are set before they
        // are read.
        idleMainLooperUntil { dialog.isResumed }
        // The list the dialog shows (its window is not laid out under Robolectric).
        val list = dialog.binding.recyclerContactsVideoCall.adapter as ChooseFriendsAdapter
        // This is a function rather than a value so that each call reads the adapter's items as
        // they are at that moment.
        fun contacts() = (0 until list.itemCount).map { list.getItem(it).displayName }
        assertEquals(emptyList<String>(), contacts())
        // The session sync has meanwhile cached the connections from the backend.
        awaitDrivingMainLooper { KoinContextHandler.get().get<UserApiRepository>().getAndUpdateConnections(deviceId) }
        // Running every pending main-thread task shows that caching the connections alone does not
        // refill the dialog's list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), contacts())

        FcmHost.deliver(mapOf("type" to "CONNECTION", "status" to "PIN"))
        // Only the PIN push should make the open dialog reload its contacts from the cache filled
        // above.
        idleMainLooperUntil { contacts().isNotEmpty() }

        // containsAll allows extra entries, such as groups, besides these three seed users.
        assertTrue(contacts().containsAll(listOf("Anna Berger", "Ben Berger", "Carla Nowak")))
    }

    @Test
    fun aNewTokenIsRegisteredForTheDeviceAtTheBackend() {
        // Clearing the id means the wait below ends only once registering the new token stores a
        // fresh one.
        sharedPref.deviceId = null

        // A random token makes each run's registration distinct.
        FcmHost.newToken("fcm-token-${UUID.randomUUID()}")
        // This wait is the test's only check, and it holds once deviceId is no longer null.
        idleMainLooperUntil { sharedPref.deviceId != null }
    }
}
