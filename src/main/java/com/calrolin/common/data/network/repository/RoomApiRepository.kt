/*
 * Exposes three room queries against RoomsEndpointApi. Each method passes its endpoint call as a
 * lambda to the inherited callApi, which returns the result wrapped in an ApiEvent.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.network.api.RoomsEndpointApi
import com.calrolin.common.data.network.model.Room
import java.util.UUID

class RoomApiRepository(private val roomsEndpointApi: RoomsEndpointApi) : BaseRepository() {

    /**
     * retrieve Room info by room Id
     */
    suspend fun getRoomById(roomId : UUID, userId : UUID): ApiEvent<Room> {
        // Both the room id and the user id are sent, so the lookup is made for that specific user
        // rather than by room id alone.
        return callApi { roomsEndpointApi.getRoom(roomId, userId) }
    }

    /**
     * retrieve joined rooms by uid
     */
    suspend fun getUsersRooms(userId : UUID): ApiEvent<List<Room>>{
        return callApi{roomsEndpointApi.listUserRooms(userId)}
    }

    /**
     * retrieve invited rooms by uid
     */
    suspend fun getUserInvitedRooms(userId : UUID): ApiEvent<List<Room>>{
        return callApi{roomsEndpointApi.listUserInvitedRooms(userId)}
    }
}
