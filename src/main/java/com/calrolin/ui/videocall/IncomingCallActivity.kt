/*
 * Shows an incoming video call: it reads the caller and room ids from the launch intent, asks the
 * view model to load the caller and add this user to the room, plays a looping ringtone and shows
 * a front-camera preview only while the sensor manager reports the camera slider open. A coroutine
 * polls that slider every 500 ms and binds or hides the preview to match. Accepting needs the room
 * from `callRoom`: a tap before it arrives only sets `accepted`, and the observer finishes the
 * accept later. Declining runs through two view model events in turn, `declineCall` and then
 * `leaveCall`, before the screen finishes.
 */
package com.calrolin.ui.videocall

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.selsatra.sensor.SensorMgr
import com.calrolin.common.base.BaseActivity
import com.calrolin.common.data.network.model.Room
import com.calrolin.ui.databinding.ActivityIncomingCallBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.UUID

class IncomingCallActivity : BaseActivity<ActivityIncomingCallBinding>(com.calrolin.ui.R.layout.activity_incoming_call) {

    private val viewModel: IncomingCallViewModel by viewModel()
    lateinit var userId: String
    lateinit var deviceId: String
    lateinit var callId: String
    lateinit var roomId: String

    lateinit var player: MediaPlayer
    var room: Room? = null
    /**
     * Set when Accept is tapped before `room` has loaded, so the `callRoom` observer can finish
     * the accept once the room arrives.
     */
    var accepted = false

    private val deviceSensorManagement = SensorMgr(this)
    var runnerCameraSlider: Job? = null
    private var cameraBound = false
    /**
     * Once set, this is never cleared here, so the polling loop stops calling `startCamera` for
     * the rest of this screen's life.
     */
    private var cameraUnavailable = false

    companion object {
        private const val INTENT_EXTRA_CALL_ID = "channelId"

        fun getIntent(
            context: Context,
            userId: String,
            deviceId: String,
            callId: String,
            roomId: String
        ): Intent {
            // The extras written here must match the keys `onCreate` reads: "userId", "channelId",
            // "deviceId" and "roomId".
            return CallActivity.getCallIntent(
                context, IncomingCallActivity::class.java, userId, deviceId, callId, roomId, null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each `!!` throws if the extra is missing, and the call id is read from the "channelId"
        // key.
        userId = intent.getStringExtra("userId")!!
        callId = intent.getStringExtra(INTENT_EXTRA_CALL_ID)!!
        deviceId = intent.getStringExtra("deviceId")!!
        roomId = intent.getStringExtra("roomId")!!

        Timber.i("Incoming call variables: userid($userId), deviceId($deviceId), callId($callId), roomId($roomId)")

        viewModel.getUserById(callId)
        // `UUID.fromString` throws `IllegalArgumentException` if the room id extra is not
        // UUID-formatted, and the same holds wherever `roomId` or `callId` is parsed below.
        viewModel.addOneselfToRoom(UUID.fromString(roomId))

        setupUI()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.callingUser.observe(this) {
            binding.textCallInfo.text = it.displayName
        }

        viewModel.callingUserAvatar.observe(this) {
            binding.imageAvatar.setProfileImage(it)
        }

        viewModel.callRoom.observe(this) { it ->
            room = it
            // `doAcceptCall` starts the call screen and finishes this one, but `updateCallingUI`
            // below still runs for this emission.
            if (accepted) {
                doAcceptCall()
            }
            updateCallingUI(it)
        }

        viewModel.declineCall.observe(this) {
            viewModel.leaveCall(UUID.fromString(roomId))
        }

        viewModel.leaveCall.observe(this) {
            finish()
        }
    }

    /**
     * `invited` counts this user too: with 2 invited only one other person is calling and the
     * count is hidden, while with 4 invited it shows "+2". `invited!!` throws if the room has no
     * list.
     */
    private fun updateCallingUI(it: Room) {
        // Hide the count for a call with one other user,
        // otherwise show the number of further participants
        if (it.invited!!.size - 1 == 1) {
            binding.textParticipantCount.visibility = View.GONE
        } else {
            binding.textParticipantCount.visibility = View.VISIBLE
            binding.textParticipantCount.text = "+${it.invited.size - 2}"
        }
    }

    private fun setupUI() {
        binding.btnDecline.setOnClickListener {
            declineCall()
        }
        // Stops the ringtone first. If no room has arrived yet, only the flag is set, and the
        // accept happens in the `callRoom` observer.
        binding.btnAccept.setOnClickListener {
            player.stop()
            room?.let {
                doAcceptCall()
            } ?: run {
                accepted = true
            }
        }
        // The player must exist before any button tap, since both click handlers call it.
        player = MediaPlayer.create(this, com.calrolin.ui.R.raw.magenta_together_ringtone)
        player.isLooping = true
        player.start()

        startCamera()
        // Polling starts after the first `startCamera`, so the slider is also checked again every
        // 500 ms after this.
        runnerCameraSlider = periodScanCameraSlider()

    }

    private fun declineCall() {
        if (player.isPlaying) {
            player.stop()
        }
        // The screen does not close here: the view model's `declineCall` event leads to
        // `leaveCall`, whose observer calls `finish`.
        viewModel.declineCall(UUID.fromString(callId), UUID.fromString(roomId))
    }

    private fun startCamera() {
        // Takes the slider state at call time; the async listener below may then force it to
        // closed when no camera exists.
        var isClosed = if (deviceSensorManagement == null) true else !deviceSensorManagement.cameraSliderStatus
        setPreviewIsVisible(false)

        var cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor, so view updates and `bindToLifecycle` happen on
        // the main thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // check if the camera is available, otherwise fall back to the back camera
            val checkCamera = cameraProvider.hasCamera(cameraSelector)
            if (!checkCamera) {
                if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                } else {
                    // Marking the camera unavailable keeps the polling loop from calling
                    // `startCamera` again.
                    isClosed = true
                    cameraUnavailable = true
                    Timber.d("No camera found.")
                }
            }

            // Returning here leaves `cameraBound` false, so if the slider was only closed, the
            // poll calls `startCamera` again once it opens.
            if (isClosed) {
                Timber.d("Camera Slider is closed.")
                setPreviewIsVisible(false)
                return@addListener
            }

            // Set up the preview use case to display camera preview.
            val preview = Preview.Builder().build()

            // Connect the preview use case to the previewView
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)

            try {
                // Clears any earlier binding so only this preview is bound to the activity's
                // lifecycle.
                cameraProvider.unbindAll()

                // Attach use cases to the camera with the same lifecycle owner
                cameraProvider.bindToLifecycle(this, cameraSelector, preview
                )
                cameraBound = true
                setPreviewIsVisible(true)
            } catch (exc: Exception) {
                cameraProvider.unbindAll()
                cameraBound = false
                // A failed bind is not retried, because `cameraUnavailable` now blocks the poll's
                // call to `startCamera`.
                cameraUnavailable = true
                setPreviewIsVisible(false)
                exc.printStackTrace()
                Timber.e("Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Reads the slider on the IO dispatcher and touches views only on Main. For example, open with
     * nothing bound and a usable camera calls `startCamera`; open and bound shows the preview;
     * closed hides it but leaves the camera bound. It loops until `onDestroy` cancels the job.
     */
    fun periodScanCameraSlider() = GlobalScope.launch(Dispatchers.IO) {
        while (true) {
            var isCameraClosed = !deviceSensorManagement?.cameraSliderStatus!!
            // Change focus to Main thread
            withContext(Dispatchers.Main) {
                // An open slider with no camera bound yet binds it; startCamera shows the preview.
                if (!isCameraClosed && !cameraBound && !cameraUnavailable) startCamera()
                else setPreviewIsVisible(!isCameraClosed && cameraBound)
            }

            // `delay` and `withContext` are the cancellation points where
            // `runnerCameraSlider.cancel()` ends the loop.
            delay(500)
        }
    }

    fun setPreviewIsVisible(visible: Boolean) {
        // The lid image and the preview always take opposite visibility.
        binding.imageCameraLidClosed.visibility = if (visible) View.GONE else View.VISIBLE
        binding.previewView.visibility = if (visible) View.VISIBLE else View.GONE

        binding.previewView.parent.requestTransparentRegion(binding.imageCameraLidClosed)
    }

    /**
     * Called only once `room` is set, by the Accept handler or the `callRoom` observer, so the
     * `room!!` reads hold. It stores the room id as the ongoing call, then finishes so the
     * incoming screen leaves the back stack.
     */
    private fun doAcceptCall() {
        startActivity(CallActivity.getStartCallIntent(
            this,
            userId,
            deviceId,
            room!!.videoCallChannel.id.toString(),
            room!!.id.toString()
        ))
        sharedPref.ongoingCallId = room!!.id.toString()
        finish()
    }

    override fun onDestroy() {
        // Cancels polling before teardown so the loop does not touch views after destruction; the
        // player is released only if `setupUI` created it.
        runnerCameraSlider?.cancel()
        if (::player.isInitialized) {
            player.release()
        }
        super.onDestroy()
    }
}
