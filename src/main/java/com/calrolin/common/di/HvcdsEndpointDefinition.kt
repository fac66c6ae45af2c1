/*
 * Koin definition that produces a HvcdsEndpointApi. It passes the scope's "HvcdsService"-qualified
 * instance to provideHvcdsEndpoint and does not use the incoming definition parameters.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.HvcdsEndpointApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HvcdsEndpointDefinition : Function2<Scope, DefinitionParameters, HvcdsEndpointApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): HvcdsEndpointApi = provideHvcdsEndpoint(scope.get(named("HvcdsService"), null))
}
