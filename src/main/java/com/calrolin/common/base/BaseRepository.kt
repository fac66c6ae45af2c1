/*
 * Base class for repositories that turns suspend calls into event objects so that callers receive
 * errors as values instead of catching exceptions. API and Room calls run on the IO dispatcher,
 * the result is wrapped on Main, and any Exception becomes an error event. S3 upload and download
 * each build a fresh Retrofit service and go through callApi. Download then passes the response
 * body's byte stream to a consumer, which downloadImage uses to decode a Bitmap.
 */
package com.calrolin.common.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.api.AwsS3UploadDownload
import com.calrolin.common.utils.helpers.ImageHelper
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Abstract class with common methods to by used for all repositories
 */
abstract class BaseRepository {

    // Resolved once from Koin through a throwaway component when the repository is created
    protected val imageHelper: ImageHelper = object : KoinComponent {
        val value: ImageHelper by inject()
    }.value

    /**
     * Wrapper to execute API (mainly Retrofit) queries
     */
    protected suspend fun <T> callApi(
        apiCall: suspend () -> Response<T>
    ): ApiEvent<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall.invoke()
                withContext(Dispatchers.Main) {
                    // Only an exact 200 counts as success, so a 201 or 204 is thrown as
                    // HttpException and turned into ApiError by the catch below.
                    if (response.code() == 200)
                        ApiSuccess(
                            response.body() as T
                        )
                    else throw HttpException(response)
                }
            } catch (throwable: Exception) {
                // This also catches the HttpException thrown inside the Main context, because that
                // throw happens within the same try.
                ApiError(
                    throwable
                )
            }
        }
    }

    /**
     * Wrapper to execute Room queries
     */
    protected suspend fun <T> callRoomQuery(
        daoCall: suspend () -> T
    ): DatabaseEvent<T> {
        return withContext(Dispatchers.IO) {
            try {
                val database = daoCall.invoke()
                withContext(Dispatchers.Main) {
                    DatabaseSuccess(
                        database
                    )
                }
            } catch (throwable: Exception) {
                DatabaseError(
                    throwable
                )
            }
        }
    }

    /**
     * Wrapper for uploading files to AWS S3
     */
    suspend fun uploadFileToAWSS3(uploadUrl: String, filePath: String): ApiEvent<Unit> {
        val file = File(filePath)
        // No media type is passed, so the request body has no content type of its own.
        val requestBody = file.asRequestBody()

        // Retrofit.Builder requires a base URL before build() succeeds, and a new instance is
        // created on every upload.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://example.com/")
            .build()

        val retrofitService =
            retrofit.create(AwsS3UploadDownload::class.java)

        return callApi { retrofitService.uploadImage(uploadUrl, requestBody) }
    }

    /**
     * Wrapper for downloading files from AWS S3
     */
    private suspend fun <T> downloadFileFromAWSS3(
        downloadUrl: String?,
        consumeInput: (InputStream?) -> T
    ): ApiEvent<T> {
        val retrofit = Retrofit.Builder()
            .baseUrl("http://example.com/")
            .build()

        val retrofitService =
            retrofit.create(AwsS3UploadDownload::class.java)

        // If downloadUrl is null, the !! throws inside apiCall, and callApi catches that and
        // returns ApiError.
        val callResult = callApi(
            apiCall = { retrofitService.downloadImage(downloadUrl!!) }
        )

        return if (callResult is ApiSuccess) {
            // use closes the body once the consumer returns, so the consumer must finish reading
            // the stream inside the lambda. A null body reaches the consumer as null.
            ApiSuccess(
                response = callResult.response.use { body -> consumeInput(body?.byteStream()) }
            )
        } else {
            // The error is wrapped again so that the returned event carries the type T instead of
            // the raw response type.
            ApiError(
                (callResult as ApiError).error
            )
        }
    }

    /**
     * Download an image from AWS S3 as a bitmap
     */
    suspend fun downloadImage(downloadUrl: String?): ApiEvent<Bitmap> =
        downloadFileFromAWSS3(downloadUrl) { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }

}
