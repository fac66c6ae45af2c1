/*
 * Keeps a local store of VOD metadata in step with the remote list, and fetches thumbnail and
 * media downloads through the endpoint API. updateLocalVodMeta calls listVod, inserts entries
 * whose id is not yet stored, fetches a thumbnail for each of them, and then deletes stored
 * entries that are missing from the remote list. The other methods wrap single API calls or DAO
 * reads in ApiEvent or DatabaseEvent results. Thumbnail images are saved with imageHelper under
 * "vod_thumbnails", named by the VOD id string.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.database.daos.MTVodMetaLocalDao
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.common.data.database.toLocalVodMeta
import com.calrolin.common.data.network.api.VodsEndpointApi
import com.calrolin.common.data.network.model.VodDownload
import com.calrolin.common.data.network.model.VodMeta
import timber.log.Timber
import java.util.UUID

class VodApiRepository(private val vodsEndpointApi: VodsEndpointApi, private val vodMetaLocalDao: MTVodMetaLocalDao): BaseRepository() {


    /**
     * Returns the listVod result unchanged, and only an ApiSuccess touches the database. Example:
     * remote ids {a,b} and local ids {b,c} lead to inserting a and fetching its thumbnail,
     * deleting c, and leaving b as stored.
     */
    suspend fun updateLocalVodMeta(): ApiEvent<List<VodMeta>> {
        val effectivelyVodList: ApiEvent<List<VodMeta>> = callApi { vodsEndpointApi.listVod() }
        when (effectivelyVodList) {
            is ApiSuccess -> {
                val localMtVodMetaList = vodMetaLocalDao.getAllVodMeta()
                val localVodMetaEffectiveList =
                    effectivelyVodList.response?.map { it.toLocalVodMeta() }
                // Entries are matched by id only, so a stored entry is not updated even if its
                // remote fields changed.
                val newVods = localVodMetaEffectiveList?.filter { newVod ->
                    localMtVodMetaList.none { it.id == newVod.id }
                }

                if (newVods != null) {
                    vodMetaLocalDao.insertVodMeta(newVods)

                    for (vod in newVods) {
                        // UUID.fromString throws IllegalArgumentException for an id that is not in
                        // UUID form, and this happens after the insert has already run.
                        downloadAndStoreThumbnailOfVodMedia(UUID.fromString(vod.id))
                    }
                }

                // When the response body is null, deletion is skipped, so a null body leaves the
                // local entries in place.
                localVodMetaEffectiveList?.let {
                    val deleted = localMtVodMetaList.filter { localVod ->
                        it.none { newVod -> localVod.id == newVod.id }
                    }
                    for (vod in deleted) {
                        vodMetaLocalDao.deleteVodMeta(vod)
                    }

                }
            }
            is ApiError -> effectivelyVodList.error.printStackTrace()
            else -> {
                // nothing to do
            }
        }
        return effectivelyVodList
    }

    suspend fun getVodThumbnail(vodId: UUID): ApiEvent<VodDownload> {
        return callApi { vodsEndpointApi.getThumbnail(vodId) }
    }

    suspend fun getVodMedia(vodId: UUID): ApiEvent<VodDownload> {
        return callApi { vodsEndpointApi.getMovie(vodId) }
    }

    suspend fun getAllLocalVodMeta(): DatabaseEvent<List<MTVodMetaLocal>> {
        val vodList = vodMetaLocalDao.getAllVodMeta()
        // An empty table is reported as DatabaseError rather than as a success with an empty list.
        if (vodList.isNullOrEmpty()) {
            return DatabaseError(Exception("No local vod meta found"))
        }
        return DatabaseSuccess(vodList)
    }

    /**
     * Failures are only logged and never returned, so callers cannot tell whether a thumbnail was
     * stored.
     */
    suspend fun downloadAndStoreThumbnailOfVodMedia(vodId: UUID) {
        val apiVodDownloadCall = getVodThumbnail(vodId)
        when (apiVodDownloadCall) {
            is ApiSuccess -> {
                // A success that has no link ends the method without saving anything.
                val vodThumbnailUrl = apiVodDownloadCall.response?.link ?: return
                val apiThumbnailImage = downloadImage(vodThumbnailUrl)
                when (apiThumbnailImage) {
                    is ApiSuccess -> {
                        val vodThumbnailImage = apiThumbnailImage.response
                        if (vodThumbnailImage != null) {
                            imageHelper.saveImage(vodId.toString(), "vod_thumbnails", vodThumbnailImage)
                        }
                    }
                    is ApiError -> Timber.d("No thumbnail image found for $vodId")
                    else -> {
                        // nothing to do
                    }
                }
            }
            is ApiError -> {
                apiVodDownloadCall.error.printStackTrace()
            }
            else -> {
                // nothing to do
            }
        }

    }

    suspend fun getLocalVod(vodId: String): DatabaseEvent<MTVodMetaLocal> {
        // The !! throws NullPointerException inside the callRoomQuery block when no row has this
        // id.
        return callRoomQuery { vodMetaLocalDao.getVodMeta(vodId)!! }
    }
}
