/*
 * Registers the network layer in a Koin module. It adds one shared OkHttpClient, and for each
 * backend area it adds a Retrofit singleton under its own string qualifier plus a singleton
 * endpoint interface built by a separate definition object. Each definition receives the resolving
 * Scope and the DefinitionParameters, so dependencies are looked up when the object is created
 * rather than wired here. Koin creates singles lazily on first request, so the registration order
 * below does not set the construction order.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.AvatarsEndpointApi
import com.calrolin.common.data.network.api.CallsEndpointApi
import com.calrolin.common.data.network.api.ConnectionsEndpointApi
import com.calrolin.common.data.network.api.DevicesEndpointApi
import com.calrolin.common.data.network.api.GroupsEndpointApi
import com.calrolin.common.data.network.api.HouseholdsEndpointApi
import com.calrolin.common.data.network.api.HvcdsEndpointApi
import com.calrolin.common.data.network.api.RoomsEndpointApi
import com.calrolin.common.data.network.api.TelekomEndpointApi
import com.calrolin.common.data.network.api.UsersEndpointApi
import com.calrolin.common.data.network.api.VideoMessagesEndpointApi
import com.calrolin.common.data.network.api.VodsEndpointApi
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal object NetworkModules : (Module) -> Unit {

    /**
     * Each area registers two singletons: a Retrofit bound to a qualifier name, and the API
     * interface bound by type alone. This leaves one instance per API type in the container.
     */
    override fun invoke(module: Module) {

        // OKHTTP Client Injection
        module.single { OkHttpClient() }

        // USERS Endpoint Injection
        module.single<Retrofit>(named("UsersService")) {
            // Here this is the Koin Scope and it is the DefinitionParameters of the request, both
            // forwarded unchanged to the factory object.
            RetrofitFromOkHttpClientA(this, it)
        }
        // Every Retrofit here carries a name, so an unqualified request for Retrofit finds no
        // definition and has to give the qualifier.
        module.single<UsersEndpointApi> {
            UsersEndpointDefinition(this, it)
        }

        // ROOMS Endpoint Injection
        module.single<Retrofit>(named("RoomsService")) {
            RetrofitFromOkHttpClientG(this, it)
        }
        module.single<RoomsEndpointApi> {
                RoomsEndpointDefinition(this, it)
        }

        // CALLS Endpoint Injection
        module.single<Retrofit>(named("CallsService")) {
            RetrofitFromOkHttpClientH(this, it)
        }
        module.single<CallsEndpointApi> {
                CallsEndpointDefinition(this, it)
        }

        // CONNECTIONS Endpoint Injection
        module.single<Retrofit>(named("ConnectionsService")) {
            RetrofitFromOkHttpClientI(this, it)
        }
        module.single<ConnectionsEndpointApi> {
                ConnectionsEndpointDefinition(this, it)
        }

        // DEVICES Endpoint Injection
        module.single<Retrofit>(named("DevicesService")) {
            RetrofitFromOkHttpClientB(this, it)
        }
        module.single<DevicesEndpointApi> {
            DevicesEndpointDefinition(this, it)
        }

        // VODS Endpoint Injection
        module.single<Retrofit>(named("VodService")) {
            RetrofitFromOkHttpClientC(this, it)
        }
        module.single<VodsEndpointApi> {
            VodsEndpointDefinition(this, it)
        }

        // GROUPS Endpoint Injection
        module.single<Retrofit>(named("GroupService")) {
            RetrofitFromOkHttpClientD(this, it)
        }
        module.single<GroupsEndpointApi> {
            GroupsEndpointDefinition(this, it)
        }

        // AVATARS Endpoint Injection
        module.single<Retrofit>(named("AvatarEndpoint")) {
            RetrofitFromOkHttpClientE(this, it)
        }
        module.single<AvatarsEndpointApi> {
            AvatarsEndpointDefinition(this, it)
        }

        // HOUSEHOLDS Endpoint Injection
        module.single<Retrofit>(named("HouseholdsService")) {
            RetrofitFromOkHttpClientF(this, it)
        }
        module.single<HouseholdsEndpointApi> {
            HouseholdsEndpointDefinition(this, it)
        }

        // HVCDS Endpoint Injection
        module.single<Retrofit>(named("HvcdsService")) {
            RetrofitFromOkHttpClientJ(this, it)
        }
        module.single<HvcdsEndpointApi> {
            HvcdsEndpointDefinition(this, it)
        }

        // VIDEO MESSAGES Endpoint Injection
        module.single<Retrofit>(named("VideoMessagesService")) {
            RetrofitFromOkHttpClientK(this, it)
        }
        module.single<VideoMessagesEndpointApi> {
            VideoMessagesEndpointDefinition(this, it)
        }

        // TELEKOM Endpoint Injection
        module.single<Retrofit>(named("Telekom")) {
            // Qualifier strings do not follow one pattern (Telekom, VodService, AvatarEndpoint),
            // so copy them exactly; a mismatch fails at resolution time, not at compile time.
            TelekomRetrofitDefinition(this, it)
        }
        module.single<TelekomEndpointApi> {
            TelekomEndpointDefinition(this, it)
        }
    }
}
