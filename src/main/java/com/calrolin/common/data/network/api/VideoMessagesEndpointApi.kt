/*
 * Declares Retrofit suspend calls for video messages. Creating a message and sending one are
 * separate POSTs with different bodies. Download, delete and list calls are keyed by user id and,
 * where needed, message id in the path. Each call returns a Response that the caller must check
 * for success.
 */
package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.VideoMessageCreate
import com.calrolin.common.data.network.model.VideoMessageDownload
import com.calrolin.common.data.network.model.VideoMessageSendCreate
import com.calrolin.common.data.network.model.VideoMessageUpload
import com.calrolin.common.data.network.model.VideoMessagesInfo
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VideoMessagesEndpointApi {

    @POST("api/v1/video-messages/create")
    suspend fun createVideoMessage(@Body videoMessageCreate: VideoMessageCreate): Response<VideoMessageUpload>

    @DELETE("api/v1/video-messages/{messageId}/users/{userId}")
    suspend fun deleteVideoMessage(
        @Path("userId") userId: UUID, @Path("messageId") messageId: UUID
    ): Response<Unit>

    @GET("api/v1/video-messages/{messageId}/users/{userId}")
    suspend fun getVideoMessageDownload(
        @Path("userId") userId: UUID, @Path("messageId") messageId: UUID
    ): Response<VideoMessageDownload>

    /**
     * Only the user id is in the path. All of that user's messages come back as one
     * VideoMessagesInfo, with no paging parameters.
     */
    @GET("api/v1/video-messages/users/{userId}")
    suspend fun getVideoMessages(@Path("userId") userId: UUID): Response<VideoMessagesInfo>

    @POST("api/v1/video-messages/send")
    suspend fun sendVideoMessage(@Body videoMessageSendCreate: VideoMessageSendCreate): Response<Unit>

}
