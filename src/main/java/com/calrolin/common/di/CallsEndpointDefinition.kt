/*
 * Koin definition that builds a CallsEndpointApi. It resolves the "CallsService"-qualified
 * instance from the scope, with no parameters, and passes it to provideCallsEndpoint.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.CallsEndpointApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CallsEndpointDefinition : Function2<Scope, DefinitionParameters, CallsEndpointApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CallsEndpointApi = provideCallsEndpoint(scope.get(named("CallsService"), null))
}
