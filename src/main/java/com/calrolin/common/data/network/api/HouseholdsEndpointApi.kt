/*
 * Retrofit suspend calls to create, read, modify and delete households and to add or remove their
 * members. Each call returns a Response, so callers check the status before using the body.
 * Create, modify, add-member and the two reads return Household data, while both deletes return
 * Unit.
 */
package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.Household
import com.calrolin.common.data.network.model.HouseholdCreate
import com.calrolin.common.data.network.model.HouseholdDelete
import com.calrolin.common.data.network.model.HouseholdMemberCreate
import com.calrolin.common.data.network.model.HouseholdMemberDelete
import com.calrolin.common.data.network.model.HouseholdModify
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative and resolve against the Retrofit base URL.
 */
interface HouseholdsEndpointApi {
    /**
     * The household comes from the path and the new member's data from the body.
     */
    @POST("api/v1/households/{householdId}/members")
    suspend fun addHouseholdMember(
        @Path("householdId") householdId: UUID,
        @Body householdMemberCreate: HouseholdMemberCreate
    ): Response<Household>

    @POST("api/v1/households")
    suspend fun createHousehold(@Body householdCreate: HouseholdCreate): Response<Household>

    @HTTP(method = "DELETE", path = "api/v1/households", hasBody = true)
    suspend fun deleteHousehold(@Body householdDelete: HouseholdDelete): Response<Unit>

    /**
     * The household is named in the path, and the member to remove travels in the DELETE body.
     */
    @HTTP(method = "DELETE", path = "api/v1/households/{householdId}/members", hasBody = true)
    suspend fun deleteHouseholdMember(
        @Path("householdId") householdId: UUID,
        @Body householdMemberDelete: HouseholdMemberDelete
    ): Response<Unit>

    /**
     * The path takes householdId first, then memberId.
     */
    @GET("api/v1/households/{householdId}/members/{memberId}")
    suspend fun getHousehold(
        @Path("householdId") householdId: UUID,
        @Path("memberId") memberId: UUID
    ): Response<Household>

    /**
     * The only path segment is memberId, and the response is a list.
     */
    @GET("api/v1/households/members/{memberId}")
    suspend fun getHouseholdsForUser(@Path("memberId") memberId: UUID):
            Response<List<Household>>

    /**
     * No id is in the path, so the request depends entirely on the HouseholdModify body.
     */
    @PATCH("api/v1/households")
    suspend fun modifyHousehold(@Body householdModify: HouseholdModify): Response<Household>
}
