package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.RoomCreate
import com.calrolin.common.data.network.model.RoomEnter
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * enterRoom and removeRoomMember are PATCH calls on an existing room, while createRoom is a POST.
 * Invited and admitted rooms come from separate routes, told apart by the invited path segment.
 */
interface RoomsEndpointApi {
    /**
     * Creates room and open a cell connection to both room members.
     */
    @POST("api/v1/rooms")
    suspend fun createRoom(@Body roomCreate: RoomCreate): Response<Room>

    /**
     * Return active room for specified user and HVCd
     */
    @GET("api/v1/rooms/{roomId}/users/{userId}")
    suspend fun getRoom(@Path("roomId") roomId: UUID, @Path("userId") userId: UUID):
                Response<Room>

    /**
     * Enter room while HVCd offers enter room menu item.
     */
    @PATCH("api/v1/rooms/enter-room")
    suspend fun enterRoom(@Body roomEnter: RoomEnter): Response<Room>

    /**
     * Returns invited rooms for the specified user.
     */
    @GET("api/v1/rooms/user/invited/{userId}")
    suspend fun listUserInvitedRooms(@Path("userId") userId: UUID): Response<List<Room>>

    /**
     * Returns admitted rooms for the specified user.
     */
    @GET("api/v1/rooms/user/{userId}")
    suspend fun listUserRooms(@Path("userId") userId: UUID): Response<List<Room>>

    /**
     * Removes a (normal or guest) user from the specified room.
     */
    @PATCH("api/v1/rooms/{roomId}/remove/{memberId}")
    suspend fun removeRoomMember(
        @Path("roomId") roomId: UUID, @Path("memberId") memberId: UUID
        ): Response<Unit>
}
