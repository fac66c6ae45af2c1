/*
 * Declares the Retrofit suspend calls for the users resource under api/v1/users. Retrofit builds
 * the implementation, and each call returns a Response, so callers read the status code themselves
 * instead of getting an exception on a non-2xx reply. The calls share no state and need no order.
 */
package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.MessageQueueToken
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.model.UserCreate
import com.calrolin.common.data.network.model.UserModify
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UsersEndpointApi {

    /**
     * The UserModify body goes out as a PATCH to the user named by userId. Response<Unit> gives
     * the caller only the status and headers.
     */
    @PATCH("api/v1/users/{userId}")
    suspend fun userModify(@Path("userId") userId: UUID, @Body userModify: UserModify): Response<Unit>


    @DELETE("api/v1/users/{userId}")
    suspend fun deleteUser(@Path("userId") userId: UUID): Response<Unit>


    @GET("api/v1/users/{userId}")
    suspend fun getUser(@Path("userId") userId: UUID): Response<User>


    /**
     * Unlike getUser, this call takes no id, so the server alone decides which user comes back.
     */
    @GET("api/v1/users/authenticated-user")
    suspend fun getAuthenticatedUser(): Response<User>


    @GET("api/v1/users/message-queue-tokens")
    suspend fun getMessageQueueToken(): Response<MessageQueueToken>


    @POST("api/v1/users")
    suspend fun registerUser(@Body userCreate: UserCreate): Response<User>

}
