/*
 * Exposes call operations as suspend functions, each wrapping exactly one CallsEndpointApi request
 * in BaseRepository's callApi and returning an ApiEvent. Create, add-user and join yield the Room,
 * while reject and leave yield Unit. The authorization call bundles five identifiers into one
 * request body. The only state held is the endpoint.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.network.api.CallsEndpointApi
import com.calrolin.common.data.network.model.CallAddUsers
import com.calrolin.common.data.network.model.CallCreate
import com.calrolin.common.data.network.model.CallReject
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.VideoCallAuthorization
import com.calrolin.common.data.network.model.VideoCallAuthorizationResult
import java.util.UUID

class CallsApiRepository(private val callsEndpoint: CallsEndpointApi) : BaseRepository() {

    /**
     * recipientIds is the first parameter here but goes second into CallAddUsers, after
     * initiatorId, so argument order differs from this signature.
     */
    suspend fun callAddUser(
        recipientIds: Set<UUID>,
        initiatorId: UUID,
        roomId: UUID
    ): ApiEvent<Room> {
        return callApi {
            callsEndpoint.callAddUser(CallAddUsers(initiatorId, recipientIds, roomId))
        }
    }

    suspend fun callCreate(
        initiatorId: UUID,
        recipientIds: Set<UUID>
    ): ApiEvent<Room> {
        return callApi {
            callsEndpoint.callCreate(CallCreate(initiatorId, recipientIds))
        }
    }

    suspend fun callReject(
        recipientId: UUID,
        initiatorId: UUID,
        roomId: UUID
    ): ApiEvent<Unit> {
        return callApi {
            callsEndpoint.callReject(CallReject(recipientId, initiatorId, roomId))
        }
    }

    suspend fun callLeave(
        userId: UUID,
        roomId: UUID
    ): ApiEvent<Unit> {
        return callApi {
            // Room and user are passed as separate arguments, room first, rather than as a request
            // object.
            callsEndpoint.callLeave(roomId, userId)
        }
    }

    suspend fun callJoin(
        userId: UUID,
        roomId: UUID
    ): ApiEvent<Room> {
        return callApi {
            callsEndpoint.callJoin(roomId, userId)
        }
    }


    suspend fun getVideoCallAuthorization(
        userId: UUID,
        roomId: UUID,
        videoCallChannelId: UUID,
        fmDeviceId: String,
        fmClientId: String
    ): ApiEvent<VideoCallAuthorizationResult> {
        return callApi {
            // fmDeviceId and fmClientId are forwarded unchanged after the three UUIDs.
            callsEndpoint.getVideoChannelAuthorization(
                VideoCallAuthorization(
                    userId,
                    roomId,
                    videoCallChannelId,
                    fmDeviceId,
                    fmClientId
                )
            )
        }
    }

}
