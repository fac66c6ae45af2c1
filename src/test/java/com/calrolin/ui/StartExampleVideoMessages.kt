/*
 * Walks a video message through the onboarded app and then checks it end to end. Recipients are
 * picked, recording starts and stops with remote key presses, and the flow goes through preview
 * and review to send. The activity's result carries the upload work's id, which is handed to the
 * main screen by hand and awaited in WorkManager. The backend is then asked whether each friend
 * received the message with the same bytes. Last, the message is found in the cloud tab's sent
 * grid and opened in the viewer, whose player must point at its storage URL.
 */
package com.calrolin.ui

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import arc.hardware.sensormgr.V1_0.ISensorMgr
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.common.data.network.api.VideoMessagesEndpointApi
import com.calrolin.common.utils.adapters.CloudMediaAdapter
import com.calrolin.stubs.StandIns
import com.calrolin.ui.cloud.CloudMediaGridViewFragment
import com.calrolin.ui.videomessage.VideoMessageActivity
import com.calrolin.ui.videomessage.preview.VideoMessagePreviewFragment
import com.calrolin.ui.videomessage.record.VideoMessageRecordFragment
import com.calrolin.ui.videomessage.review.VideoMessageReviewRecipientsFragment
import com.calrolin.ui.videomessage.view.ViewVideoMessageActivity
import com.calrolin.ui.videomessage.view.ViewVideoMessageFragment
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app in its host (see [StartRun]), onboarded, sends a video message from the home screen to
 * two friends: choose them, record with the camera slider open, preview, review, send; the upload
 * workers run and the main screen says it was sent. The sent message then opens in the viewer from
 * the cloud tab's sent video messages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class StartExampleVideoMessages {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun videoMessages() {
        val run = StartRun("videomessages")
        val screen = run.onboard()
        val main = screen.get()
        // Permissions, the camera slider and WorkManager are set before the flow opens, since
        // recording and the upload depend on them.
        hostGivesCameraAndNetwork(run)

        main.findViewById<View>(R.id.buttonStartVideoMessage).performClick()
        val flow = run.follow(screen, VideoMessageActivity::class)
        // The destination currently in front inside the flow's NavHostFragment.
        val start = current(flow.get())!!
        val friends = listOf("Anna Berger", "Ben Berger")
        val list = start.requireView().findViewById<ViewGroup>(R.id.recyclerContactsVideoCall)
        // Only rows already attached as children are searched, so each friend must be among them;
        // first throws otherwise.
        idleMainLooperUntil { list.childCount > 0 }
        for (friend in friends) {
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.textFriendName)?.text == friend }
                .findViewById<View>(R.id.itemMain).performClick()
            // Lets each selection take effect before the next row is looked up.
            run.settle()
        }
        run.show(flow, "recipients")

        start.requireView().findViewById<View>(R.id.btnStartVideoCallOrMessage).performClick()
        run.settle()
        val record = current(flow.get()) as VideoMessageRecordFragment
        run.show(flow, "record")
        // Key presses rather than clicks, via press, so a button still disabled does not start or
        // stop anything.
        press(record.binding.buttonStartRecording)
        // The stand-in camera records as long as the real clock runs between start and stop.
        Thread.sleep(300)
        press(record.binding.buttonStopRecording)
        // Exactly one recording must exist (single throws otherwise); its bytes are kept to
        // compare with each friend's download.
        val recorded = File(flow.get().filesDir, "videomessages/recorded").listFiles()!!.single()
        val bytes = recorded.readBytes()
        val preview = current(flow.get()) as VideoMessagePreviewFragment
        run.show(flow, "preview")

        preview.binding.videoView.findViewById<View>(R.id.buttonNext).performClick()
        run.settle()
        val review = current(flow.get()) as VideoMessageReviewRecipientsFragment
        run.show(flow, "review")
        review.binding.buttonSend.performClick()
        run.settle()

        // The activity hands its result (the upload work's id) back to the main screen.
        val result = shadowOf(flow.get())
        // Robolectric does not pass results between activities itself, so the flow's result code
        // and intent are given to the main screen by hand before the flow is destroyed.
        assertTrue(flow.get().isFinishing)
        shadowOf(main).receiveResult(flow.get().intent, result.resultCode, result.resultIntent)
        flow.pause().stop().destroy()
        val work = UUID.fromString(result.resultIntent.getStringExtra("VIDEO_MESSAGE_WORKER_ID"))
        val workManager = WorkManager.getInstance(main)
        // isFinished is also true for failed or cancelled work, hence the separate check for
        // SUCCEEDED.
        idleMainLooperUntil(60_000) { workManager.getWorkInfoById(work).get().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work).get().state)
        idleMainLooperUntil { main.window.decorView.viewWithText(main.getString(R.string.video_message_sent)) != null }
        run.show(screen, "sent")

        // The backend holds the message, with the recorded bytes, for both friends.
        val api = KoinContextHandler.get().get<VideoMessagesEndpointApi>()
        val seed = StandIns.seed()
        val deviceId = UUID.fromString(seed.getAsJsonObject("device").get("userId").asString)
        // The sent message is the one whose metadata name equals the recorded file's name.
        val sent = runBlocking { api.getVideoMessages(deviceId) }.body()!!.sentVideoMessages!!
            .single { it.metadata?.name == recorded.name }
        for (friend in friends) {
            // Each friend's id comes from the seed; that friend's received list must hold the
            // content id, and the download link must return the recorded bytes.
            val id = UUID.fromString(seed.getAsJsonArray("users").map { it.asJsonObject }
                .first { it.get("displayName").asString == friend }.get("id").asString)
            assertTrue(friend, runBlocking { api.getVideoMessages(id) }.body()!!.receivedVideoMessages!!
                .any { it.contentId == sent.contentId })
            val link = runBlocking { api.getVideoMessageDownload(id, sent.contentId!!) }.body()!!.link!!
            assertArrayEquals(bytes, OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.bytes() })
        }

        // Cloud tab, Video Messages, Sent: the new message opens in the viewer.
        main.findViewById<View>(R.id.navigation_cloud).performClick()
        until { main.window.decorView.viewWithText("Video Messages") }.performClick()
        until { main.window.decorView.viewWithText("Sent") }.performClick()
        val folder = until {
            (main as FragmentActivity).supportFragmentManager.findFragmentByTag("navigationHost#3")
                ?.childFragmentManager?.primaryNavigationFragment as? CloudMediaGridViewFragment
        }
        val grid = folder.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // indexOfFirst gives -1 while the message is not in the adapter yet; takeIf turns that
        // into null so until keeps waiting.
        val position = until {
            (grid.adapter as CloudMediaAdapter).allItems.indexOfFirst { it.contentId == sent.contentId }.takeIf { it >= 0 }
        }
        grid.scrollToPosition(position)
        run.settle()
        run.show(screen, "sent-folder")
        // The view holder only exists once the scrolled-to row has been laid out, so it is awaited
        // too.
        until { grid.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        val viewer = run.follow(screen, ViewVideoMessageActivity::class)
        val fragment = current(viewer.get()) as ViewVideoMessageFragment
        // The viewer shows the sender's name, which here is the device's own user.
        val sender = seed.getAsJsonArray("users").map { it.asJsonObject }
            .first { it.get("id").asString == deviceId.toString() }.get("displayName").asString
        idleMainLooperUntil { fragment.binding.textUserName.text.toString() == sender }
        run.show(viewer, "viewer")
        val player = fragment.binding.playerView.player!!
        val played = player.getMediaItemAt(0).playbackProperties!!.uri.toString()
        // The player's URI must start with the storage path for this content id followed by its
        // query.
        assertTrue(played, played.startsWith("https://api.staging.example/storage/video-messages/${sent.contentId}?"))
    }

    /**
     * The host's part: the user allowed the camera and the microphone, the camera slider is open,
     * the network is up, and WorkManager runs as a fresh process starts it, with this run's app.
     */
    private fun hostGivesCameraAndNetwork(run: StartRun) {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ISensorMgr.CameraSlider.open = true
        HostDevice.startWorkManagerOnANetwork()
    }

    private fun current(activity: Activity) =
        ((activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Keeps each result found returns while the looper idles and hands back the first non-null
     * one, which ends the wait.
     */
    private fun <T : Any> until(found: () -> T?): T {
        var value: T? = null
        idleMainLooperUntil { found().also { value = it } != null }
        return value!!
    }

    /** The remote's OK key on the view, which a disabled view ignores. */
    private fun press(view: View) {
        view.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        view.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // Advances the main looper's clock so work posted by the key handlers runs before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
