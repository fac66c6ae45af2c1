/*
 * Uploads a recorded video message file as WorkManager background work. It takes the file path and
 * recipient ids from input data and the user id from shared preferences. On success, the id
 * returned by the repository is passed on as output data together with the same path and
 * recipients, where work chained after this one can read them. Missing input, a missing file or
 * too many attempts end the work as failure, while other API errors ask WorkManager to retry.
 */
package com.calrolin.common.utils.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.VideoMessageRepository
import com.calrolin.common.data.prefs.SharedPref
import java.io.File
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class VideoMessageUploadWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams),
    KoinComponent {

    private val videoMessageRepository: VideoMessageRepository by inject()
    private val sharedPref: SharedPref by inject()

    override suspend fun doWork(): Result {
        // Try the upload up to 10 times and then give up
        if (runAttemptCount >= 10) {
            // runAttemptCount starts at 0, so runs 0 to 9 may upload and the eleventh run fails.
            return Result.failure()
        }

        val videoLocalPath = inputData.getString("VIDEO_MESSAGE_FILE_PATH") ?: return Result.failure()
        if (!File(videoLocalPath).exists()) {
            Timber.e("Video message file does not exist anymore $videoLocalPath")
            return Result.failure()
        }
        val recipientIds = inputData.getStringArray("VIDEO_MESSAGE_RECIPIENTS") ?: return Result.failure()
        val userId = sharedPref.userId ?: return Result.failure()

        return when (val apiResult = videoMessageRepository.createVideoMessage(userId, videoLocalPath)) {
            is ApiSuccess -> {
                val outputData = workDataOf(
                    "VIDEO_MESSAGE_ID" to apiResult.response.toString(),
                    "VIDEO_MESSAGE_FILE_PATH" to videoLocalPath,
                    "VIDEO_MESSAGE_RECIPIENTS" to recipientIds
                )
                Timber.i("Uploaded video message successfully")
                Result.success(outputData)
            }
            is ApiError -> {
                // The file is checked again because if it was deleted during the upload, every
                // retry would fail.
                if (!File(videoLocalPath).exists()) {
                    Timber.e("Video message file does not exist anymore $videoLocalPath")
                    Result.failure()
                } else {
                    Timber.e(apiResult.error.localizedMessage)
                    Result.retry()
                }
            }
        }
    }
}
