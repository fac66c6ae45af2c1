package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.GroupCreate
import com.calrolin.common.data.network.model.GroupMemberCreate
import com.calrolin.common.data.network.model.GroupModify
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Adding a member is a PATCH that sends all its data in the body. Removal is a DELETE with the
 * group and user ids in the path. getGroup also takes a user id, next to the group id. groupModify
 * returns the updated Group.
 */
interface GroupsEndpointApi {
    /**
     * Adds a new member to the specified group.
     */
    @PATCH("api/v1/users/groups/members/")
    suspend fun addGroupMember(@Body groupMemberCreate: GroupMemberCreate): Response<Unit>

    /**
     * Creates a new group. The user creating the new group will be owner and administrator of
     * the group.
     */
    @POST("api/v1/users/groups")
    suspend fun createGroup(@Body groupCreate: GroupCreate): Response<Group>

    /**
     * Removes a member from the specified group.
     */
    @DELETE("api/v1/users/groups/{groupId}/members/{userId}")
    suspend fun deleteGroupMember(
        @Path("groupId") groupId: UUID, @Path("userId") userId: UUID
        ): Response<Unit>

    /**
     * Get group.
     */
    @GET("api/v1/users/groups/{groupId}/members/{userId}")
    suspend fun getGroup(@Path("groupId") groupId: UUID, @Path("userId") userId: UUID):
                Response<Group>

    /**
     * Get groups for specific user.
     */
    @GET("api/v1/users/groups/members/{userId}")
    suspend fun getGroupsForUserId(@Path("userId") userId: UUID): Response<List<Group>>

    /**
     * Modifies the specified group. The caller needs to be owner and administrator of the group.
     */
    @PATCH("api/v1/users/groups/{groupId}")
    suspend fun groupModify(
            @Path("groupId") groupId: UUID, @Body groupModify: GroupModify
        ): Response<Group>
}
