/*
 * Keeps a local cache of video message metadata in step with a remote endpoint, and creates,
 * uploads, sends and deletes video messages. Network calls go through callApi and come back as
 * ApiEvent results. updateVideoMessagesMetaDataCache writes message rows and tag rows, and the
 * sent and received cache readers later find messages through the category tags written there. The
 * readers return ContentInfo without tags; getTagsFromLocalCache fills those in afterwards on the
 * same objects. sendVideoMessage needs the id that createVideoMessage returns.
 */
package com.calrolin.common.data.network.repository

import android.webkit.MimeTypeMap
import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.database.daos.MTVideoMessageLocalDao
import com.calrolin.common.data.database.daos.MTVideoMessageTagLocalDao
import com.calrolin.common.data.database.entities.MTVideoMessageLocal
import com.calrolin.common.data.database.entities.MTVideoMessageTagLocal
import com.calrolin.common.data.database.toContentInfo
import com.calrolin.common.data.network.api.VideoMessagesEndpointApi
import com.calrolin.common.data.network.model.ContentInfo
import com.calrolin.common.data.network.model.VideoMessageCreate
import com.calrolin.common.data.network.model.VideoMessageDownload
import com.calrolin.common.data.network.model.VideoMessageSendCreate
import com.calrolin.common.data.network.model.VideoMessageUpload
import com.calrolin.common.data.network.model.VideoMessagesInfo
import java.io.File
import java.time.OffsetDateTime
import java.util.UUID
import timber.log.Timber

class VideoMessageRepository(
    private val videoMessagesEndpointApi: VideoMessagesEndpointApi,
    private val mtVideoMessageLocalDao: MTVideoMessageLocalDao,
    private val mtVideoMessageTagLocalDao: MTVideoMessageTagLocalDao
) :
    BaseRepository() {

    /**
     * Passes the callApi result through unchanged; a failure is only logged.
     */
    suspend fun getVideoMessageMedia(
        userId: UUID,
        messageId: UUID
    ): ApiEvent<VideoMessageDownload> {
        return callApi {
            videoMessagesEndpointApi.getVideoMessageDownload(
                userId,
                messageId
            )
        }
            .also {
                if (it is ApiError) {
                    Timber.e(it.error.localizedMessage)
                }
            }
    }

    private suspend fun getVideoMessagesFromApi(userId: UUID): ApiEvent<VideoMessagesInfo> {
        return callApi {
            videoMessagesEndpointApi.getVideoMessages(userId)
        }.also {
            // The return inside also leaves the whole function, so a failure comes back as a new
            // ApiError that wraps the same error, while a success passes through as is.
            if (it is ApiError) {
                Timber.e(it.error.localizedMessage)
                return ApiError(it.error)
            }
        }
    }

    private suspend fun updateVideoMessages(
        taggedMsgs: List<Pair<ContentInfo, String>>
    ) {
        val contentInfos = taggedMsgs.map { pair -> pair.first }
        mtVideoMessageLocalDao.updateMessages(contentInfos)
        // Each message gets its own tagNames plus "VIDEO_MESSAGE" and its category. For example, a
        // sent message tagged ["a"] yields three rows: a, VIDEO_MESSAGE and SENT_VIDEO_MESSAGE.
        // Duplicate tags are not removed.
        val msgTagLocals = taggedMsgs.flatMap { (msg, msgCategory) ->
            val messageId = msg.contentId.toString()
            msg.tagNames.plus(listOf("VIDEO_MESSAGE", msgCategory)).map { tag ->
                MTVideoMessageTagLocal().also {
                    it.messageId = messageId
                    it.tag = tag
                }
            }
        }
        mtVideoMessageTagLocalDao.updateTags(msgTagLocals)
    }

    suspend fun updateVideoMessagesMetaDataCache(userId: UUID): ApiEvent<Unit> {
        return when (val result = getVideoMessagesFromApi(userId)) {
            is ApiError -> {
                ApiError(result.error)
            }
            is ApiSuccess -> {
                Timber.i("Success: ${result.response}")

                val uploadInfo = result.response
                // A success with no body is turned into an error, and nothing is written to the
                // cache.
                if (uploadInfo == null) {
                    ApiError(Exception("Response was null while the api event succeeded"))
                } else {
                    // A null list becomes empty, so a body with neither list still reaches
                    // updateVideoMessages and returns success.
                    val sentTaggedMsgs =
                        uploadInfo.sentVideoMessages?.map { ct ->
                            Pair(
                                ct,
                                "SENT_VIDEO_MESSAGE"
                            )
                        }.orEmpty()
                    val receivedTaggedMsgs =
                        uploadInfo.receivedVideoMessages?.map { ct ->
                            Pair(
                                ct,
                                "RECEIVED_VIDEO_MESSAGE"
                            )
                        }.orEmpty()

                    // Sent messages come first. A message present in both lists appears twice in
                    // the list passed on, once with each category.
                    updateVideoMessages(sentTaggedMsgs + receivedTaggedMsgs)
                    ApiSuccess(Unit)
                }
            }
        }
    }

    /**
     * Registers the file's metadata on the server, then uploads the file to the link in the reply.
     * The server's id is returned only if both steps succeed.
     */
    suspend fun createVideoMessage(userId: UUID, filePath: String): ApiEvent<UUID> {
        val file = File(filePath)
        val fileExtension = file.extension
        // The MIME type is looked up from the file extension alone. An unknown extension gives
        // null, which is sent as an empty content type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

        val createResponse = callApi {
            // The timestamp is taken inside the lambda, so it is the time of the request.
            val creationTime = OffsetDateTime.now()
            videoMessagesEndpointApi.createVideoMessage(
                VideoMessageCreate(
                    senderId = userId,
                    contentType = mimeType ?: "",
                    name = file.name,
                    sizeBytes = file.length(),
                    timeCreated = creationTime
                )
            )
        }

        return when (createResponse) {
            is ApiError -> {
                ApiError(createResponse.error)
            }
            is ApiSuccess -> {
                createResponse.response?.let {
                    // This when expression has no else, so s3 is the only StorageType constant;
                    // adding another constant requires a new branch here.
                    val response = when (it.storageType) {
                        VideoMessageUpload.StorageType.s3 -> {
                            uploadFileToAWSS3(it.link, filePath)
                        }
                    }
                    if (response is ApiSuccess) {
                        ApiSuccess(it.id)
                    } else {
                        // The cast holds because the when expressions in this class, which have no
                        // else, show that ApiSuccess and ApiError are the only ApiEvent cases.
                        ApiError((response as ApiError).error)
                    }
                } ?: ApiError(Exception("Response was null while the api call succeeded"))
            }
        }
    }

    /**
     * Returns the callApi result directly. messageId is the id returned by createVideoMessage.
     */
    suspend fun sendVideoMessage(
        userId: UUID,
        recipients: List<UUID>,
        messageId: UUID
    ): ApiEvent<Unit> {
        val response = callApi {
            videoMessagesEndpointApi.sendVideoMessage(
                VideoMessageSendCreate(
                    senderId = userId,
                    messageId = messageId,
                    recipientIds = recipients
                )
            )
        }
        return response
    }

    suspend fun deleteVideoMessage(userId: UUID, messageId: UUID) {
        val response = callApi {
            videoMessagesEndpointApi.deleteVideoMessage(
                userId = userId,
                messageId = messageId
            )
        }
        // The local row is removed only after the server confirms the delete. A failure leaves the
        // cache as it is, and the caller gets no result. Tag rows are not touched here.
        when (response) {
            is ApiError -> {
                //Do nothing.
            }
            is ApiSuccess -> {
                // The entity has only messageId set, which the DAO is given to find the row.
                mtVideoMessageLocalDao.deleteMessage(MTVideoMessageLocal().apply {
                    this.messageId = messageId.toString()
                })
            }
        }
    }

    suspend fun getVideoMessagesWithoutTagsFromCache(): List<ContentInfo> {
        val messagesInfo = mtVideoMessageLocalDao.getAllMessagesWithoutTags()
        return messagesInfo.map { it.toContentInfo() }
    }

    suspend fun getReceivedVideoMessagesWithoutTagsFromCache(): List<ContentInfo> {
        // Works in two steps: first the ids that carry the tag, then the message rows for those
        // ids.
        val messages = mtVideoMessageTagLocalDao.getMessageWithTag("RECEIVED_VIDEO_MESSAGE")
        val videoMessagesInfo =
            mtVideoMessageLocalDao.getMessagesWithoutTagsById(messages)
        return videoMessagesInfo.map { it.toContentInfo() }
    }

    suspend fun getVideoMessageWithoutTags(messageId: String): ContentInfo {
        val messagesInfo =
            mtVideoMessageLocalDao.getMessageWithoutTagsById(messageId)
        // The !! throws NullPointerException when no cached row has this id.
        return messagesInfo!!.toContentInfo()
    }

    suspend fun getSentVideoMessagesWithoutTagsFromCache(): List<ContentInfo> {
        val messages = mtVideoMessageTagLocalDao.getMessageWithTag("SENT_VIDEO_MESSAGE")
        val videoMessagesInfo =
            mtVideoMessageLocalDao.getMessagesWithoutTagsById(messages)
        return videoMessagesInfo.map { it.toContentInfo() }
    }

    /**
     * Fills each item in place and returns nothing.
     */
    suspend fun getTagsFromLocalCache(items: List<ContentInfo>) {
        items.forEach {
            getTagsFromLocalCache(it)
        }
    }

    suspend fun getTagsFromLocalCache(item: ContentInfo) {
        val tags = mtVideoMessageTagLocalDao.getTagsForMessageId(item.contentId.toString())
        // Replaces any tagNames the item already had with what the cache holds.
        item.tagNames = tags
    }

}
