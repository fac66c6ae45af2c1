/*
 * Koin definition that produces a UsersEndpointApi. It hands the scope's "UsersService"-qualified
 * instance to provideUsersEndpoint and ignores the incoming definition parameters.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.UsersEndpointApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UsersEndpointDefinition : Function2<Scope, DefinitionParameters, UsersEndpointApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): UsersEndpointApi = provideUsersEndpoint(scope.get(named("UsersService"), null))
}
