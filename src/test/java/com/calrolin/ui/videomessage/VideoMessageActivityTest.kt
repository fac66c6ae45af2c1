/*
 * Robolectric tests for VideoMessageActivity's flow under a landscape TV configuration: choose
 * friends, record, preview, retry or review recipients and send. setUp resets the stub backend,
 * starts providers, signs the seed's device into SharedPref, grants camera and microphone, caches
 * connections and opens the camera slider. startRecorder builds the activity, picks friends by
 * their shown names and presses start; recordFor then presses record, lets time pass, stops and
 * returns the single file in recordedDir. press sends the remote's OK key as a down and up event,
 * current reads the nav host's primary fragment, and waitUntil idles the main looper until a
 * condition holds or a wall-clock deadline passes. The sending test goes through MainActivity,
 * WorkManager and the messages API to compare the uploaded bytes.
 */
package com.calrolin.ui.videomessage

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import arc.hardware.sensormgr.V1_0.ISensorMgr
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.network.api.VideoMessagesEndpointApi
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.videomessage.preview.VideoMessagePreviewFragment
import com.calrolin.ui.videomessage.record.VideoMessageRecordFragment
import com.calrolin.ui.videomessage.review.VideoMessageReviewRecipientsFragment
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class VideoMessageActivityTest {

    private val seed = StandIns.seed()
    private val device = seed.getAsJsonObject("device")
    /**
     * Read from the seed's device entry and used as the signed-in user id.
     */
    private val deviceId = UUID.fromString(device.get("userId").asString)
    private lateinit var koin: Koin
    private lateinit var activity: VideoMessageActivity

    @Before
    fun setUp() {
        // Reset first, so each test starts from the seed's data.
        StandIns.reset()
        HostDevice.startProviders()
        koin = KoinContextHandler.get()
        val sharedPref = koin.get<SharedPref>()
        sharedPref.userId = deviceId
        sharedPref.accessToken = device.get("accessToken").asString
        sharedPref.refreshToken = device.get("refreshToken").asString
        // The device grants the camera and the microphone; the main screen caches the connections.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Awaited while driving the main looper, so the friend list already has rows when a test
        // opens the activity.
        awaitDrivingMainLooper { koin.get<UserApiRepository>().getAndUpdateConnections(deviceId.toString()) }
        ISensorMgr.CameraSlider.open = true
    }

    @After
    fun tearDown() {
        ISensorMgr.CameraSlider.open = true
        HostDevice.endProcess()
    }

    @Test
    fun recordingWithTheSliderOpenWritesTheFileAndShowsThePreview() {
        val recorded = recordFor("Anna Berger", "Ben Berger")

        assertTrue(current() is VideoMessagePreviewFragment)
        // The recording must be larger than WAV_HEADER bytes, that is at least 45.
        assertTrue(recorded.length() > WAV_HEADER)
        assertTrue(recorded.name.endsWith(".mp4"))
    }

    @Test
    fun withTheSliderClosedTheRecordButtonRefuses() {
        ISensorMgr.CameraSlider.open = false
        startRecorder("Anna Berger")
        val record = current() as VideoMessageRecordFragment

        // With the slider closed, the camera-blocked overlay is fully opaque and the record button
        // disabled, so the press below is ignored: the button stays visible and no file is
        // written.
        assertEquals(1f, record.binding.cameraBlocked.alpha)
        assertFalse(record.binding.buttonStartRecording.isEnabled)
        press(record.binding.buttonStartRecording)
        assertEquals(View.VISIBLE, record.binding.buttonStartRecording.visibility)
        // list() gives null if the directory was never created; orEmpty treats that as empty.
        assertTrue(recordedDir().list().orEmpty().isEmpty())
    }

    @Test
    fun backWhileRecordingStaysOnTheRecorder() {
        startRecorder("Anna Berger")
        val record = current() as VideoMessageRecordFragment
        press(record.binding.buttonStartRecording)

        // Back pressed while recording must leave the recorder on screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(current() is VideoMessageRecordFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Stops the recording this test started, after the same 200 ms of looper time that
        // recordFor allows.
        press(record.binding.buttonStopRecording)
    }

    @Test
    fun recordPressedBeforeTheCameraIsBoundWritesNothing() {
        // Only the nav host's pending fragment transactions are run, so the recorder fragment
        // exists while the rest of its opening waits on the main looper.
        startRecorder(null, "Anna Berger", settle = false)
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.executePendingTransactions()

        // The press reaches the fragment before that queued work; press only idles the looper
        // after the key events.
        press((current() as VideoMessageRecordFragment).binding.buttonStartRecording)

        assertTrue(current() is VideoMessageRecordFragment)
        assertTrue(recordedDir().list().orEmpty().isEmpty())
    }

    @Test
    fun backFromThePreviewReturnsToTheRecorder() {
        recordFor("Anna Berger")

        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        assertTrue(current() is VideoMessageRecordFragment)
    }

    @Test
    fun retryDeletesTheRecordingAndGoesBackToTheRecorder() {
        val recorded = recordFor("Anna Berger")
        val preview = current() as VideoMessagePreviewFragment

        // The retry button sits inside the preview's videoView, like the next button.
        preview.binding.videoView.findViewById<View>(R.id.buttonRetry).performClick()
        idle()

        assertFalse(recorded.exists())
        assertTrue(current() is VideoMessageRecordFragment)
    }

    @Test
    fun sendingToTwoFriendsFromHomeUploadsForBothDropsTheFileAndHomeSaysSent() {
        // Lets WorkManager run the upload work, which needs a network.
        HostDevice.startWorkManagerOnANetwork()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.findViewById<View>(R.id.buttonStartVideoMessage) != null }
        main.findViewById<View>(R.id.buttonStartVideoMessage).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(103, started.requestCode)
        // The recorder is built from the intent MainActivity started for a result, so its result
        // can be handed back below.
        val recorded = recordFor(started.intent, "Anna Berger", "Ben Berger")
        // Read before sending, because a successful upload deletes the file.
        val bytes = recorded.readBytes()
        (current() as VideoMessagePreviewFragment).binding.videoView.findViewById<View>(R.id.buttonNext).performClick()
        idle()
        val review = current() as VideoMessageReviewRecipientsFragment
        assertTrue(review.binding.buttonSend.isEnabled)

        review.binding.buttonSend.performClick()
        idle()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result is passed to MainActivity by hand, since the two activities were built
        // separately.
        shadowOf(main).receiveResult(started.intent, result.resultCode, result.resultIntent)
        val workId = UUID.fromString(result.resultIntent.getStringExtra("VIDEO_MESSAGE_WORKER_ID"))
        val workManager = WorkManager.getInstance(activity)
        // The upload runs over the network, so this wait allows up to 60 seconds of real time.
        waitUntil(60_000) { workManager.getWorkInfoById(workId).get().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(workId).get().state)
        assertFalse(recorded.exists())
        // shows searches the whole window for a TextView with exactly the sent text.
        waitUntil { shows(main.window.decorView, main.getString(R.string.video_message_sent)) }

        val api = koin.get<VideoMessagesEndpointApi>()
        // The sent message is matched by its metadata name equal to the recorded file's name;
        // single fails on zero or several matches.
        val sent = runBlocking { api.getVideoMessages(deviceId) }.body()!!.sentVideoMessages!!
            .single { it.metadata?.name == recorded.name }
        // Each friend's received list must hold a message with the same contentId.
        for (friend in listOf("Anna Berger", "Ben Berger").map(::userId)) {
            val received = runBlocking { api.getVideoMessages(friend) }.body()!!.receivedVideoMessages!!
            assertTrue(received.any { it.contentId == sent.contentId })
        }
        val link = runBlocking { api.getVideoMessageDownload(userId("Anna Berger"), sent.contentId!!) }.body()!!.link
        // The first friend's download link is fetched with a plain OkHttp client, and the served
        // bytes must equal the recorded ones.
        val served = OkHttpClient().newCall(Request.Builder().url(link!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, served)
    }

    private fun recordFor(vararg friends: String): File = recordFor(null, *friends)

    private fun recordFor(intent: Intent?, vararg friends: String): File {
        startRecorder(intent, *friends)
        val record = current() as VideoMessageRecordFragment
        press(record.binding.buttonStartRecording)
        // Advances looper time, so callbacks the start scheduled can run before the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The stand-in camera records as long as the real clock runs between start and stop.
        Thread.sleep(300)
        press(record.binding.buttonStopRecording)
        // single() fails unless exactly one file was recorded.
        return recordedDir().listFiles()!!.single()
    }

    private fun startRecorder(vararg friends: String) = startRecorder(null, *friends)

    /** With [settle] false, the recorder's opening is left queued on the main looper. */
    private fun startRecorder(intent: Intent?, vararg friends: String, settle: Boolean = true) {
        // Replaces the activity field, so current, recordedDir and the tests' assertions refer to
        // this newest activity.
        activity = Robolectric.buildActivity(VideoMessageActivity::class.java, intent).setup().get()
        val start = current()!!
        val list = start.requireView().findViewById<ViewGroup>(R.id.recyclerContactsVideoCall)
        waitUntil { list.childCount > 0 }
        for (friend in friends) {
            // Only rows already laid out are searched, so each friend must be visible without
            // scrolling; first throws if no row shows that name.
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.textFriendName)?.text == friend }
            row.findViewById<View>(R.id.itemMain).performClick()
            idle()
        }
        start.requireView().findViewById<View>(R.id.btnStartVideoCallOrMessage).performClick()
        if (settle) idle()
    }

    /**
     * Depth-first search through the view tree; it matches TextViews only, by exact text.
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private fun recordedDir() = File(activity.filesDir, "videomessages/recorded")

    /**
     * Null when the nav host has no primary fragment, which fails the casts and !! at the call
     * sites.
     */
    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /** The remote's OK key on the view, which a disabled view ignores. */
    private fun press(view: View) {
        view.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        view.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        idle()
    }

    private fun userId(name: String): UUID = UUID.fromString(
        seed.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("displayName").asString == name }.get("id").asString
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The condition is checked before the deadline, so a true condition passes even after a slow
     * step; while false, each round idles the main looper and sleeps 5 ms. With the 10,000 ms
     * default, a condition still false after ten seconds throws IllegalStateException with the
     * timeout in its message.
     */
    private fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "not reached within $timeoutMillis ms" }
            idle()
            Thread.sleep(5)
        }
    }

    private companion object {
        /**
         * Used only as a lower bound on the recorded file's size.
         */
        const val WAV_HEADER = 44L
    }
}
