package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.Connection
import com.calrolin.common.data.network.model.ConnectionRequest
import com.calrolin.common.data.network.model.User
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface ConnectionsEndpointApi {
    /**
     * Creates a connection between two users.
     */
    @POST("api/v1/users/connections")
    suspend fun createConnection(@Body connection: Connection): Response<Unit>

    /**
     * Creates a connection request between two users.
     */
    @POST("api/v1/users/connections/requests")
    suspend fun createConnectionRequest(
        @Body connectionRequest: ConnectionRequest
    ):
            Response<Unit>

    /**
     * Delete connection between two users.
     */
    @HTTP(method = "DELETE", path = "api/v1/users/connections", hasBody = true)
    suspend fun deleteConnection(@Body connection: Connection): Response<Unit>

    /**
     * Delete connection request between two users.
     */
    @HTTP(method = "DELETE", path = "api/v1/users/connections/requests", hasBody = true)
    suspend fun deleteConnectionRequest(
        @Body connectionRequest: ConnectionRequest
    ): Response<Unit>

    /**
     * Find connections for specified user.
     */
    @GET("api/v1/users/connections/{userId}")
    suspend fun findConnections(@Path("userId") userId: UUID): Response<List<User>>

    /**
     * Get connections for a HVCd
     */
    @GET("api/v1/users/connections/{userId}/{hvcdId}")
    suspend fun findConnectionsForHvcd(
        @Path("userId") userId: UUID,
        @Path("hvcdId") hvcdId: UUID
    ): Response<List<User>>

    /**
     * Find connection requests to the specified user.
     */
    @GET("api/v1/users/connections/requests/to/{userId}")
    suspend fun findIncomingConnectionRequests(@Path("userId") userId: UUID): Response<List<User>>

    /**
     * Find connection requests from the specified user.
     */
    @GET("api/v1/users/connections/requests/from/{userId}")
    suspend fun findOutgoingConnectionRequests(@Path("userId") userId: UUID): Response<List<User>>
}
