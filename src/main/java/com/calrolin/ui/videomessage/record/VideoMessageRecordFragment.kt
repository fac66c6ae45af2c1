/*
 * Records a video message with a CameraX preview and a 60-second countdown, sharing recording
 * state with RecordingViewModel and handing the finished file path to VideoMessageViewModel.
 * onViewCreated builds the UI, starts polling the camera slider sensor, attaches observers and
 * listeners, then gets the camera provider asynchronously, and the preview is bound only once that
 * provider arrives. A start tap goes through the RECORD_AUDIO check into startRecording, which
 * starts the view model recording and the timer. The timer's end runs endRecording, and a saved
 * result unbinds the camera and navigates to the preview screen.
 */
package com.calrolin.ui.videomessage.record

import android.Manifest
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.addCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.selsatra.sensor.SensorMgr
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.TimestampFormatter
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.show
import com.calrolin.common.utils.helpers.SneakerHelper
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentVideoMessageRecordBinding
import com.calrolin.ui.videomessage.VideoMessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.time.Duration

/**
 * Makes PermissionsDispatcher supply the startRecordingWithPermissionCheck and
 * bindPreviewWithPermissionCheck wrappers and the two-argument onRequestPermissionsResult used
 * below.
 */
@RuntimePermissions
class VideoMessageRecordFragment :
    BaseFragment<FragmentVideoMessageRecordBinding>(R.layout.fragment_video_message_record) {
    /**
     * Assigned only when the provider future completes, so bindPreview and the onSaved observer
     * need that to have happened first.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    private val recordingViewModel by sharedViewModel<RecordingViewModel>()
    private val videoMessageViewModel by sharedViewModel<VideoMessageViewModel>()
    /**
     * Holds the running countdown so that endRecording and onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the current slider poller so a new one replaces it instead of running beside it.
     */
    private var cameraSliderJob: Job? = null
    internal var deviceSensorManagement: SensorMgr? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must exist before setupUI, because checkCameraBlocked reads the slider status straight
        // away.
        deviceSensorManagement = SensorMgr(requireContext())

        setupUI()
        setupObservers()
        setupOnClickListeners()
        // Runs last because the provider arrives asynchronously, and the preview is bound in its
        // listener.
        setupCameraProvider()
    }

    private fun checkCameraBlocked() {
        // Sets the overlay at once instead of waiting for the first poll. A null manager compares
        // unequal to false, so the overlay stays hidden.
        showCameraClosed(deviceSensorManagement?.cameraSliderStatus == false)
        cameraSliderJob?.cancel()
        cameraSliderJob = periodScanCameraSlider()
    }

    private fun setupUI() {
        binding.buttonStartRecording.requestFocus()

        val circleCountdownAnim =
            AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.anim_icon_countdown_circle)
        binding.imageCircleCountDown.setImageDrawable(circleCountdownAnim)

        checkCameraBlocked()
    }

    // Polls the camera slider every 500 ms and updates the blocked overlay on the main thread
    private fun periodScanCameraSlider(): Job = GlobalScope.launch(Dispatchers.IO) {
        while (true) {
            // A false slider status means the camera is covered, so the value is negated into
            // isCameraClosed.
            val isCameraClosed = !(deviceSensorManagement?.cameraSliderStatus!!)
            withContext(Dispatchers.Main) {
                showCameraClosed(isCameraClosed)
            }
            // delay can be cancelled, so cancelling cameraSliderJob ends this endless loop here.
            delay(500)
        }
    }

    internal fun showCameraClosed(isClosed: Boolean) {
        // Uses alpha rather than visibility, so the layout stays the same while the overlay
        // toggles.
        binding.cameraBlocked.alpha = if (isClosed) 1f else 0f
        // Disabling start while the camera is covered stops a recording from beginning with the
        // slider closed.
        binding.buttonStartRecording.isEnabled = !isClosed
    }


    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // Runs on the main executor, so bindPreview can touch views and the lifecycle
                // owner safely.
                bindPreviewWithPermissionCheck()
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun setupOnClickListeners() {
        binding.apply {
            buttonStartRecording.setOnClickListener {
                startRecordingWithPermissionCheck()

                // The buttons swap before the permission result is known, and a denial swaps them
                // back in onPermissionRecordingDenied.
                binding.buttonStopRecording.apply {
                    show()
                    isEnabled = false
                }
                binding.buttonStartRecording.hide()
                // Stop stays disabled for 200 ms, so a quick second tap does not stop the
                // recording that just started.
                handler.postDelayed({
                    binding.buttonStopRecording.isEnabled = true
                }, 200)
            }
            buttonStopRecording.setOnClickListener {
                recordingViewModel.stopRecording()

            }

            // Only pop back stack if user is not recording
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                true
            ) {
                // The callback always consumes back presses, and it navigates back only when
                // nothing is recording and no file path is held.
                if (!recordingViewModel.isRecording && recordingViewModel.videoFilePath == null) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun startRecording() {
        binding.buttonFollow.visibility = View.GONE

        val redDotImage =
            ContextCompat.getDrawable(requireContext(), R.drawable.dot_red_xs)

        binding.textRecordingPill.setCompoundDrawablesWithIntrinsicBounds(redDotImage, null, null, null)

        // Passes the target directory, filesDir plus /videomessages/recorded/, and the file naming
        // is left to the view model.
        recordingViewModel.startRecording(
            File(requireContext().filesDir.absolutePath + "/videomessages/recorded/")
        )

        startCountDownTimer(redDotImage)
    }

    private fun startCountDownTimer(redDotImage: Drawable?) {
        // Runs for 60000 ms and ticks every 1000 ms, so the pill counts down from about a minute.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeRemaining = Duration.ofMillis(millisUntilFinished)

                binding.textRecordingPill.text =
                    getString(R.string.recording, TimestampFormatter.formatSeconds(timeRemaining))
                binding.textRecordingPill.setCompoundDrawablesWithIntrinsicBounds(redDotImage, null, null, null)

                // Duration.seconds truncates, so a tick at 10400 ms gives 10, shows the circle and
                // starts its animation once.
                if (timeRemaining.seconds == 10L) {
                    binding.imageCircleCountDown.visibility = View.VISIBLE
                    binding.textCountDown.visibility = View.VISIBLE
                    val circleCountdownAnim = binding.imageCircleCountDown.drawable as Animatable
                    circleCountdownAnim.start()
                }

                // From 10 s down, each tick writes the remaining whole seconds into textCountDown,
                // for example 9, 8 and so on.
                if (timeRemaining.seconds <= 10) {
                    binding.textCountDown.text = "${timeRemaining.seconds}"
                }

            }

            override fun onFinish() {
                // Reaching 60 s stops the recording through the same path as a manual end.
                endRecording()
            }
        }.start()
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onPermissionRecordingDenied() {
        binding.buttonStopRecording.hide()
        binding.buttonStartRecording.show()
    }

    private fun setupObservers() {
        recordingViewModel.apply {
            errorMessage.observe(viewLifecycleOwner) { message ->
                SneakerHelper.withTextIcon(requireActivity(), R.drawable.ic_error, message)
            }

            onSaved.observe(viewLifecycleOwner) { onSaved ->
                if (onSaved) {
                    // The path is copied into the shared view model before navigating, so the
                    // preview screen can read it.
                    videoMessageViewModel.videoRecordedPath = videoFilePath
                    // Releases the camera before leaving, so the next screen does not find it
                    // still bound.
                    cameraProvider.unbindAll()
                    findNavController().navigate(R.id.action_videoMessageRecordFragment_to_videoMessagePreviewFragment)
                }
            }
        }
    }

    private fun endRecording() {
        binding.apply {
            textRecordingPill.text = getString(R.string.not_started_1_00)

            // The drawable is the AnimatedVectorDrawableCompat set in setupUI, which is why the
            // cast to Animatable holds.
            val circleCountdownAnim = binding.imageCircleCountDown.drawable as Animatable
            circleCountdownAnim.stop()
            textCountDown.visibility = View.GONE
            textRecordingPill.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            recordingViewModel.stopRecording()

            countDownTimer?.cancel()
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun bindPreview() {

        // The same selector is used for the Preview and for binding, so both target one camera.
        val cameraSelector: CameraSelector = recordingViewModel.getCameraSelector()

        val preview: Preview = Preview.Builder()
            .setCameraSelector(cameraSelector)
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        // Unbinding first means a repeated call replaces the use cases instead of adding a second
        // set.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            preview,
            recordingViewModel.getNewVideoCapture()
        )
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    override fun onDestroyView() {
        // Both run independently of the view, so they are stopped before the binding goes away,
        // and the GlobalScope poller would otherwise never end.
        countDownTimer?.cancel()
        cameraSliderJob?.cancel()
        super.onDestroyView()
    }
}
