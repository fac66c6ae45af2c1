/*
 * Exercises the Cloud tab of MainActivity against the StandIns seed. One test walks Video
 * Messages, then Received, down to a media grid and opens the viewer; the other reloads an open
 * grid after a push. setUp resets StandIns, starts providers, writes the onboarding tokens into
 * SharedPref and fills the video message metadata cache before any activity starts. Fragments and
 * lists appear asynchronously, so most UI steps go through drive, which idles the main looper
 * until its condition yields a non-null value.
 */
package com.calrolin.ui.cloud

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.base.idleMainLooperUntilValue
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.VideoMessageRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.services.PushNotificationService
import com.calrolin.common.utils.adapters.CloudMediaAdapter
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.videomessage.view.ViewVideoMessageActivity
import com.calrolin.ui.viewWithText
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudTabTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The device's userId in the seed serves as the signed-in user and as the filter for received
     * messages.
     */
    private val deviceUserId = UUID.fromString(StandIns.seed().getAsJsonObject("device").get("userId").asString)
    /**
     * The seed's videoMessages, kept as JSON objects for recipient and sender lookups.
     */
    private val seedMessages = StandIns.seed().getAsJsonArray("videoMessages").map { it.asJsonObject }
    private lateinit var repository: VideoMessageRepository

    @Before
    fun setUp() {
        StandIns.reset()
        HostDevice.startProviders()
        val device = StandIns.seed().getAsJsonObject("device")
        // What the companion phone hands over at onboarding.
        with(KoinContextHandler.get().get<SharedPref>()) {
            userId = deviceUserId
            accessToken = device.get("accessToken").asString
            refreshToken = device.get("refreshToken").asString
        }
        // Koin is usable only once startProviders has run, so the repository is fetched after it.
        repository = KoinContextHandler.get().get()
        // The session sync's video message step.
        awaitDrivingMainLooper { repository.updateVideoMessagesMetaDataCache(deviceUserId) }
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun aReceivedMessageOpensTheViewerThroughVideoMessagesAndReceived() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking the Cloud navigation item swaps the shown fragment; cloudFragment then returns
        // it.
        activity.binding.navigationView.binding.navigationCloud.performClick()
        val start = drive { activity.cloudFragment() as? CloudStartFragment }
        // Waits until "Video Messages" is shown. The first two texts, collected depth-first, must
        // then be the two media headings in order.
        assertEquals(listOf("My media", "Shared media"), drive { start.view?.texts()?.takeIf { "Video Messages" in it } }.take(2))
        // viewWithText returns the nearest ancestor with a click listener, so the click reaches
        // the row, not only its label.
        drive { start.requireView().viewWithText("Video Messages") }.performClick()

        val videoMessages = drive { activity.cloudFragment() as? CloudVideoMessagesFragment }
        val texts = drive { videoMessages.view?.texts()?.takeIf { "Received" in it } }
        // Asserts the exact shown texts in depth-first order, including the "(2 folders)" count.
        assertEquals(listOf("Video message", "(2 folders)", "Sent", "Received"), texts)
        videoMessages.requireView().viewWithText("Received")!!.performClick()

        val grid = drive { activity.cloudFragment() as? CloudMediaGridViewFragment }
        // Received means the device user is in recipientIds; with n such messages the count must
        // read "n video messages".
        val received = seedMessages.filter { deviceUserId.toString() in it.getAsJsonArray("recipientIds").map { id -> id.asString } }
        drive { grid.view?.findViewById<TextView>(R.id.textFileCount)?.text?.takeIf { it == "${received.size} video messages" } }
        assertEquals("Received", grid.requireView().findViewById<TextView>(R.id.textTitle).text.toString())
        val recycler = grid.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val items = (recycler.adapter as CloudMediaAdapter).allItems.map { it.contentId.toString() }
        // Compared as sets, so the grid's order is not asserted.
        assertEquals(received.map { it.get("id").asString }.toSet(), items.toSet())

        // Row 0 may not be laid out yet, so drive waits for its view holder.
        drive { recycler.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ViewVideoMessageActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the first adapter item's id as the "videoMessageId" extra.
        assertEquals(items[0], viewer.getStringExtra("videoMessageId"))
    }

    @Test
    fun aVideoMessagePushReloadsTheOpenGrid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navigationView.binding.navigationCloud.performClick()
        drive { activity.cloudFragment()?.view?.viewWithText("Video Messages") }.performClick()
        // takeIf on the fragment type keeps "Sent" from being searched in the start fragment while
        // it is still shown.
        drive { activity.cloudFragment()?.takeIf { it is CloudVideoMessagesFragment }?.view?.viewWithText("Sent") }.performClick()
        val grid = drive { activity.cloudFragment() as? CloudMediaGridViewFragment }
        // The Sent grid starts with one message from the seed; the label keeps the literal "1
        // video messages".
        drive { grid.view?.findViewById<TextView>(R.id.textFileCount)?.takeIf { it.text == "1 video messages" } }

        // The device sends one more message; the backend then pushes the change.
        val file = File(context.filesDir, "reply.mp4").apply { writeBytes(ByteArray(64)) }
        // createVideoMessage returns the new message id as the ApiSuccess response; the cast fails
        // the test on any other result.
        val messageId = (awaitDrivingMainLooper { repository.createVideoMessage(deviceUserId, file.path) } as ApiSuccess).response!!
        // Sends to the sender of the first seed message, so the new message counts as sent by the
        // device.
        val recipient = UUID.fromString(seedMessages[0].get("senderId").asString)
        awaitDrivingMainLooper { repository.sendVideoMessage(deviceUserId, listOf(recipient), messageId) }
        // The push is delivered straight to the service's onMessageReceived with type
        // VIDEO_MESSAGE; nothing in the test touches the grid afterwards.
        Robolectric.setupService(PushNotificationService::class.java)
            .onMessageReceived(RemoteMessage.Builder("device").addData("type", "VIDEO_MESSAGE").build())

        // The open grid must reload by itself, from 1 to 2 messages.
        drive { grid.view?.findViewById<TextView>(R.id.textFileCount)?.takeIf { it.text == "2 video messages" } }
        assertEquals(2, grid.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /**
     * The Cloud tab's host is tagged "navigationHost#3"; its primary navigation fragment is the
     * destination currently shown. The result is null until that host is added.
     */
    private fun MainActivity.cloudFragment(): Fragment? =
        supportFragmentManager.findFragmentByTag("navigationHost#3")
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Collects the text of each shown TextView, depth-first; a hidden view contributes nothing for
     * its whole subtree.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Passes a limit of 20_000 to idleMainLooperUntilValue and returns the first non-null value
     * the condition gives.
     */
    private fun <T : Any> drive(condition: () -> T?): T = idleMainLooperUntilValue(20_000, condition)
}
