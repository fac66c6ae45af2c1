/*
 * Koin definition that builds a RoomsEndpointApi. It resolves the "RoomsService"-qualified
 * instance from the scope and passes it to provideRoomsEndpoint, without using the definition
 * parameters.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.RoomsEndpointApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RoomsEndpointDefinition : Function2<Scope, DefinitionParameters, RoomsEndpointApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RoomsEndpointApi = provideRoomsEndpoint(scope.get(named("RoomsService"), null))
}
