/*
 * Refreshes the local vod metadata through the repository as WorkManager background work and maps
 * the repository's result onto the worker result.
 */
package com.calrolin.common.utils.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.VodApiRepository
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class VodThumbnailsWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {
    private val vodApiRepository: VodApiRepository by inject()

    override suspend fun doWork(): Result {
        Timber.i("Starting refresh of vod database")
        // Only the type of the result is checked, and any success payload is discarded.
        return when (vodApiRepository.updateLocalVodMeta()) {
            is ApiSuccess -> {
                Timber.i("Updated local vod thumbnails successfully")
                Result.success()
            }
            is ApiError -> {
                Timber.i("An error occurred while update the vod thumbnails")
                // An API error returns failure rather than retry, so WorkManager does not back off
                // and rerun this attempt.
                Result.failure()
            }
        }
    }
}
