/*
 * Wraps the token and user-info calls of TelekomEndpointApi, handing each call to the inherited
 * callApi so results arrive as ApiEvent values.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.network.api.TelekomEndpointApi
import com.calrolin.common.data.network.model.TelekomTokenInfo
import com.calrolin.common.data.network.model.TelekomUserInfo

class TelekomRepository(private val telekomEndpointApi: TelekomEndpointApi) : BaseRepository() {

    /**
     * get token from token endpoint
     */
    suspend fun getToken(
        grant_type: String,
        code_verifier: String,
        redirect_uri: String,
        client_id: String,
        authCode: String
    ): ApiEvent<TelekomTokenInfo> {
        // The five values are forwarded unchanged and in the same positions, so the argument order
        // here must match the order of the endpoint method's parameters.
        return callApi { telekomEndpointApi.getToken(grant_type, code_verifier, redirect_uri, client_id, authCode) }
    }

    /**
     * get info on user from userinfo endpoint
     */
    suspend fun getUserInfo(): ApiEvent<TelekomUserInfo> {
        // Takes no parameters, so this method passes nothing about the user to the endpoint
        // itself.
        return callApi { telekomEndpointApi.getUserInfo() }
    }
}
