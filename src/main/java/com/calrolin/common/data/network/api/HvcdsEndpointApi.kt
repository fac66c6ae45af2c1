package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.HvcdCreate
import com.calrolin.common.data.network.model.HvcdCreateResult
import com.calrolin.common.data.network.model.HvcdToken
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Token refresh is a GET keyed by the HVCd id. Reset is a DELETE with no body, so callers can
 * check only the status code.
 */
interface HvcdsEndpointApi {
    /**
     * Refreshes the specified HVCd JWT.
     */
    @GET("api/v1/hvcds/token-refresh/{hvcdId}")
    suspend fun refreshHvcdToken(@Path("hvcdId") hvcdId: UUID): Response<HvcdToken>

    /**
     * Register an existing HVCd with user identification.
     */
    @POST("api/v1/hvcds")
    suspend fun registerHvcd(@Body hvcdCreate: HvcdCreate): Response<HvcdCreateResult>

    /**
     * Activate factory reset at the specified HVCd.
     */
    @DELETE("api/v1/hvcds/{hvcdId}/reset")
    suspend fun resetHvcd(@Path("hvcdId") hvcdId: UUID): Response<Unit>
}
