/*
 * Koin definition that builds a VideoMessagesEndpointApi. It resolves the instance registered
 * under the "VideoMessagesService" qualifier, with no parameters, and passes it to
 * provideVideoMessagesEndpoint; its own definition parameters go unused.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.VideoMessagesEndpointApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object VideoMessagesEndpointDefinition : Function2<Scope, DefinitionParameters, VideoMessagesEndpointApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): VideoMessagesEndpointApi =
        provideVideoMessagesEndpoint(scope.get(named("VideoMessagesService"), null))
}
