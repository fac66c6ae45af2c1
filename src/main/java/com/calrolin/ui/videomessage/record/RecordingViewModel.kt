/*
 * Records video from a CameraX VideoCapture use case into a new timestamp-named mp4 file and
 * reports the result through LiveData. getNewVideoCapture must run first, when the camera is
 * bound, because it stores the use case that startRecording and stopRecording act on.
 * stopRecording ends the capture, and the save callback then sets videoFilePath and posts onSaved,
 * or posts errorMessage on failure. reset clears the path and the saved flag before a new take.
 */
package com.calrolin.ui.videomessage.record

import android.annotation.SuppressLint
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.VideoCapture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.base.SingleLiveEvent
import java.io.File
import java.util.concurrent.Executor
import timber.log.Timber

/**
 * VideoCapture from camera-core is marked as restricted API, so that lint check is silenced for
 * the whole class.
 */
@SuppressLint("RestrictedApi")
class RecordingViewModel : BaseViewModel() {
    /**
     * Absolute path of the last saved recording: set only in onVideoSaved and cleared by reset.
     */
    var videoFilePath: String? = null
    /**
     * True from startRecording until the save or error callback arrives; stopRecording does not
     * clear it itself.
     */
    var isRecording = false
        private set
    /**
     * Set through getNewVideoCapture once the camera is bound; until then startRecording posts an
     * error and stopRecording does nothing.
     */
    private lateinit var videoCapture: VideoCapture
    /**
     * Delivered once, so a view made again on returning from the preview is not sent back to it.
     */
    private var _onSaved = SingleLiveEvent<Boolean>()
    val onSaved: LiveData<Boolean> = _onSaved
    private var _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun reset() {
        videoFilePath = null
        _onSaved.postValue(false)
    }

    fun getCameraSelector(): CameraSelector {
        return CameraSelector.Builder().build()
    }

    /**
     * Each call builds a fresh 16:9 use case and replaces the stored one; run returns Unit from
     * the assignment, so let reads the field back to return it.
     */
    fun getNewVideoCapture(): VideoCapture {
        Timber.i("Set videoCapture")
        return VideoCapture.Builder().apply {
            setCameraSelector(getCameraSelector())
            setTargetAspectRatio(AspectRatio.RATIO_16_9)
        }.build().run {
            videoCapture = this
        }.let {
            videoCapture
        }
    }

    fun stopRecording() {
        if (::videoCapture.isInitialized) videoCapture.stopRecording()
    }

    fun startRecording(filesDir: File) {
        if (!::videoCapture.isInitialized) {
            _errorMessage.postValue("No camera is bound to record with")
            return
        }
        // A failed mkdirs is only logged; createNewFile below would then throw an IOException.
        if (!filesDir.exists()) {
            if (!filesDir.mkdirs()) {
                Timber.e("Failed to create dir")
            }
        }

        var videoFile: File
        // createNewFile returns false when the name is taken, so the loop keeps trying newer
        // timestamps until one is free.
        do {
            videoFile =
                File(filesDir, "${System.currentTimeMillis()}.mp4")
        } while (!videoFile.createNewFile())

        // Create output options object which contains the file
        val outputOptions = VideoCapture.OutputFileOptions.Builder(videoFile)
            .build()

        // Callbacks run on whatever thread CameraX calls them from, which is why LiveData is
        // updated with postValue.
        val executor: Executor = DirectExecutor()
        isRecording = true
        videoCapture.startRecording(
            outputOptions, executor, object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    isRecording = false
                    val msg = "File saved " + videoFile.canRead()
                    Timber.i(msg)
                    videoFilePath = videoFile.absolutePath
                    _onSaved.postValue(true)
                }

                override fun onError(
                    videoCaptureError: Int,
                    message: String,
                    cause: Throwable?
                ) {
                    isRecording = false
                    _errorMessage.postValue(message)
                }
            }
        )
    }

    /**
     * Runs each task at once on the calling thread.
     */
    class DirectExecutor : Executor {
        override fun execute(task: Runnable) {
            task.run()
        }
    }
}
