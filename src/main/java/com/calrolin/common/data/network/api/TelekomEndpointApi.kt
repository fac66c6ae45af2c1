package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.TelekomTokenInfo
import com.calrolin.common.data.network.model.TelekomUserInfo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * These paths are relative and lack the api/v1 prefix, so this interface needs its own base URL.
 * getToken posts a form-encoded authorization-code exchange with a PKCE code_verifier. getUserInfo
 * declares no Authorization parameter, so the Bearer token is not supplied by this interface.
 */
interface TelekomEndpointApi {
    /**
     * OAuth 2 access token endpoint to request an access token.
     * Returns an OAuth 2 token object with the access token, refresh token and expire of the
     * access token.
     */
    @FormUrlEncoded
    @POST("oauth2/tokens")
    suspend fun getToken(
            @Field("grant_type") grant_type: String,
            @Field("code_verifier") code_verifier: String,
            @Field("redirect_uri") redirect_uri: String,
            @Field("client_id") client_id: String,
            @Field("code") authCode: String
        ): Response<TelekomTokenInfo>

    /**
     * OIDC userinfo endpoint to request informations about the authenticated user (by token).
     * Returns an OIDC userinfo information object with all requested userinfo objects (name,
     * email, phone). This response protected by a Bearer Authorization that contains an OAuth 2
     * access token.
     */
    @GET("userinfo")
    suspend fun getUserInfo(): Response<TelekomUserInfo>
}
