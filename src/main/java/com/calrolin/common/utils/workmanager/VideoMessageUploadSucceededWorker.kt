/*
 * WorkManager job that, after a video file upload, tells the server to send the video message to
 * its recipients. Inputs come from the work data and the user id from shared preferences, and any
 * missing value ends the job as failed. On success it deletes the local file and refreshes the
 * cached message metadata; on an API error it asks WorkManager to retry.
 */
package com.calrolin.common.utils.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.VideoMessageRepository
import com.calrolin.common.data.prefs.SharedPref
import java.io.File
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class VideoMessageUploadSucceededWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {
    private val videoMessageRepository: VideoMessageRepository by inject()
    private val sharedPref: SharedPref by inject()

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so a run with count 10 fails at once, which allows at most
        // ten send attempts.
        if (runAttemptCount >= 10) {
            return Result.failure()
        }

        val videoMessageId = inputData.getString("VIDEO_MESSAGE_ID")
                ?: return Result.failure()
        val recipientList =
                inputData.getStringArray("VIDEO_MESSAGE_RECIPIENTS")?.map { UUID.fromString(it) }
                        ?: return Result.failure()
        val userId = sharedPref.userId
                ?: return Result.failure()
        val filePath = inputData.getString("VIDEO_MESSAGE_FILE_PATH")
                ?: return Result.failure()

        return when (val event =
            videoMessageRepository.sendVideoMessage(
                userId,
                recipientList,
                UUID.fromString(videoMessageId)
            )) {
            is ApiSuccess -> {
                val uploadFile = File(filePath)
                // The file is deleted only after the server accepts the send, so retries and
                // failures leave it on disk.
                uploadFile.delete()
                videoMessageRepository.updateVideoMessagesMetaDataCache(userId = userId)
                Result.success()
            }
            is ApiError -> {
                Timber.e(event.error.localizedMessage)
                Result.retry()
            }
        }
    }
}
