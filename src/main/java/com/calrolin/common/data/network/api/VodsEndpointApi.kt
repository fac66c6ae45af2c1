/*
 * Declares Retrofit suspend calls for VOD content: one POST creates a VOD and returns upload
 * details, and GETs list VODs or fetch download details per VOD.
 */
package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.VodCreate
import com.calrolin.common.data.network.model.VodDownload
import com.calrolin.common.data.network.model.VodMeta
import com.calrolin.common.data.network.model.VodUpload
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VodsEndpointApi {

    @POST("api/v1/contents/vods")
    suspend fun createVod(@Body vodCreate: VodCreate): Response<VodUpload>

    /**
     * getMovie and getThumbnail both return VodDownload. They differ only in the last path
     * segment.
     */
    @GET("api/v1/contents/vods/{vodId}/movie")
    suspend fun getMovie(@Path("vodId") vodId: UUID): Response<VodDownload>

    @GET("api/v1/contents/vods/{vodId}/thumbnail")
    suspend fun getThumbnail(@Path("vodId") vodId: UUID): Response<VodDownload>

    /**
     * Takes no arguments and returns every listed VodMeta in a single Response.
     */
    @GET("api/v1/contents/vods")
    suspend fun listVod(): Response<List<VodMeta>>

}
