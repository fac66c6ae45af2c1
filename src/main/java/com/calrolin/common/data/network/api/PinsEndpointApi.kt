package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.Pin
import com.calrolin.common.data.network.model.PinCreate
import com.calrolin.common.data.network.model.PinDelete
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface PinsEndpointApi {
    /**
     * Pins a connection to a HVCd.
     */
    @POST("api/v1/users/pins/pins/")
    suspend fun createPinnedConnection(@Body pinCreate: PinCreate): Response<Unit>

    /**
     * Delete pinned connection to a HVCd.
     */
    @HTTP(method = "DELETE", path = "api/v1/users/pins/pins/", hasBody = true)
    suspend fun deletePinnedConnection(@Body pinDelete: PinDelete): Response<Unit>

    /**
     * Find all pinned users for the specified user pinned to the given HVCd.
     */
    @GET("api/v1/users/pins/{hvcdUserId}/pins/{userId}")
    suspend fun listPinnedConnection(
            @Path("hvcdUserId") hvcdUserId: UUID, @Path("userId") userId: UUID
        ): Response<List<Pin>>
}
