package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.CallAddUsers
import com.calrolin.common.data.network.model.CallCreate
import com.calrolin.common.data.network.model.CallReject
import com.calrolin.common.data.network.model.CallSwap
import com.calrolin.common.data.network.model.CallSwapResult
import com.calrolin.common.data.network.model.GroupCallCreate
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.VideoCallAuthorization
import com.calrolin.common.data.network.model.VideoCallAuthorizationResult
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * All routes sit under api/v1/rooms. callJoin and callLeave take the room and user ids in the
 * path. The others pass their data as a JSON body. callLeave and callReject return no body, so
 * only the status code shows success. Both swap calls share the CallSwap body and differ only by
 * path.
 */
interface CallsEndpointApi {
    /**
     * Update the call members of the active room (calling user or called user or both users of
     * HVC Communication)
     */
    @POST("api/v1/rooms/call-add-users")
    suspend fun callAddUser(@Body callAddUsers: CallAddUsers): Response<Room>

    /**
     * Online call request to determined person (from/to)
     */
    @POST("api/v1/rooms/call-create")
    suspend fun callCreate(@Body callCreate: CallCreate): Response<Room>

    /**
     * User joins call on an HVCd in a room.
     */
    @POST("api/v1/rooms/call-join/{roomId}/{userId}")
    suspend fun callJoin(
            @Path("roomId") roomId: UUID, @Path("userId") userId: UUID
        ): Response<Room>

    /**
     * User leaves active call. If the host leaves or the last member of a group leaves the room
     * will be deleted.
     */
    @POST("api/v1/rooms/call-leave/{roomId}/{userId}")
    suspend fun callLeave(
        @Path("roomId") roomId: UUID, @Path("userId") userId: UUID
        ): Response<Unit>

    /**
     * Reject an incoming call from HVC Communication.
     */
    @POST("api/v1/rooms/call-reject")
    suspend fun callReject(@Body callReject: CallReject): Response<Unit>

    /**
     * Swap call to app
     */
    @POST("api/v1/rooms/call-swap-to-app")
    suspend fun callSwapToApp(@Body callSwap: CallSwap): Response<CallSwapResult>

    /**
     * Swap call to HVCd
     */
    @POST("api/v1/rooms/call-swap-to-hvcd")
    suspend fun callSwapToDevice(@Body callSwap: CallSwap): Response<CallSwapResult>

    /**
     * Requests a authorization token for the video service.
     */
    @POST("api/v1/rooms/video-call-authorization")
    suspend fun getVideoChannelAuthorization(@Body videoCallAuthorization: VideoCallAuthorization):
                Response<VideoCallAuthorizationResult>

    /**
     * Create a group call from an existing callRoom.
     */
    @POST("api/v1/rooms/group-call-create")
    suspend fun groupCallCreate(@Body groupCallCreate: GroupCallCreate): Response<Room>
}
