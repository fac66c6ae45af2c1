package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.AvatarResource
import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Even the upload variants are GET requests. They only fetch an AvatarResource, and no image body
 * is sent through this interface. UUID path values are written in their hyphenated toString form.
 * Group, household and user avatars each have their own route.
 */
interface AvatarsEndpointApi {
    /**
     * Get avatar resource URL to read the user avatar of the specified group user
     */
    @GET("api/v1/avatars/groups/{groupId}/{userId}/download")
    suspend fun getGroupAvatarDownload(
            @Path("groupId") groupId: UUID, @Path("userId") userId: UUID
        ): Response<AvatarResource>

    /**
     * Get avatar resource URL to update the user avatar of the specified group user
     */
    @GET("api/v1/avatars/groups/{groupId}/{userId}/upload")
    suspend fun getGroupAvatarUpload(
            @Path("groupId") groupId: UUID, @Path("userId") userId: UUID
        ): Response<AvatarResource>

    /**
     * Get avatar resource URL to read the user avatar of the specified household user
     */
    @GET("api/v1/avatars/households/{householdId}/{userId}/download")
    suspend fun getHouseholdAvatarDownload(
            @Path("householdId") householdId: UUID, @Path("userId") userId: UUID
        ): Response<AvatarResource>

    /**
     * Get avatar resource URL to update the user avatar of the specified household user
     */
    @GET("api/v1/avatars/households/{householdId}/{userId}/upload")
    suspend fun getHouseholdAvatarUpload(
            @Path("householdId") householdId: UUID, @Path("userId") userId: UUID
        ): Response<AvatarResource>

    /**
     * Get avatar resource URL to read user avatar
     */
    @GET("api/v1/avatars/users/{userId}/download")
    suspend fun getUserAvatarDownload(
            @Path("userId") userId: UUID
        ): Response<AvatarResource>

    /**
     * Get avatar resource URL to update user avatar
     */
    @GET("api/v1/avatars/users/{userId}/upload")
    suspend fun getUserAvatarUpload(
            @Path("userId") userId: UUID
        ): Response<AvatarResource>
}
