/*
 * Queues the upload of a recorded video message to the selected recipients through WorkManager.
 * uploadVideo reads videoRecordedPath and the selected connections into work data. It chains an
 * upload worker before a success worker, and both need a connected network. It then publishes the
 * success worker's id for observers.
 */
package com.calrolin.ui.videomessage

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.calrolin.common.utils.workmanager.VideoMessageUploadSucceededWorker
import com.calrolin.common.utils.workmanager.VideoMessageUploadWorker
import com.calrolin.ui.videocall.CallOrMessageViewModel

class VideoMessageViewModel : CallOrMessageViewModel() {

    private val _workerId = MutableLiveData<String>()
    val workerId: LiveData<String> = _workerId


    /**
     * Must be set before uploadVideo, because getWorkData copies it into the upload input as it
     * is, even when null.
     */
    var videoRecordedPath: String? = null
    fun uploadVideo(context: Context) {
        val workData = getWorkData()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val videoMessageUploadRequest = OneTimeWorkRequest.Builder(VideoMessageUploadWorker::class.java)
            .setInputData(workData)
            .setConstraints(constraints)
            .addTag("VIDEO_MESSAGE_UPLOAD_TAG")
            .build()

        val videoMessageSuccessRequest = OneTimeWorkRequest.Builder(VideoMessageUploadSucceededWorker::class.java)
            .addTag("VIDEO_MESSAGE_SUCCESS_TAG")
            .setConstraints(constraints)
            .build()

        // With then(), the success worker runs only after the upload worker finishes successfully.
        WorkManager.getInstance(context)
            .beginWith(videoMessageUploadRequest).then(videoMessageSuccessRequest)
            .enqueue()

        // postValue allows this call off the main thread. The id published is the success
        // request's, not the upload request's.
        _workerId.postValue(videoMessageSuccessRequest.id.toString())
    }

    private fun getWorkData(): Data {
        // With no selected connections, the recipients value is an empty array, not null.
        val array = selectedConnectionSet.value?.map { it.id.toString() }?.toTypedArray() ?: emptyArray()
        return workDataOf(
            "VIDEO_MESSAGE_FILE_PATH" to videoRecordedPath,
            "VIDEO_MESSAGE_RECIPIENTS" to array
        )
    }

}
