/*
 * Koin definition that produces a ConnectionsEndpointApi. It looks up the instance qualified as
 * "ConnectionsService" in the scope and hands it to provideConnectionsEndpoint; the definition
 * parameters are never read.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.ConnectionsEndpointApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConnectionsEndpointDefinition : Function2<Scope, DefinitionParameters, ConnectionsEndpointApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ConnectionsEndpointApi =
        provideConnectionsEndpoint(scope.get(named("ConnectionsService"), null))
}
