/*
 * Koin factory for the user repository. Each of its eight constructor arguments, five endpoint
 * APIs and three DAOs, is resolved from the scope by parameter type, so each needs a registered
 * definition. The definition parameters are ignored.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.repository.UserApiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserApiRepositoryDefinition : (Scope, DefinitionParameters) -> UserApiRepository {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        UserApiRepository(
            userEndpointApi = scope.get(),
            connectionsEndpointApi = scope.get(),
            devicesEndpointApi = scope.get(),
            avatarsEndpointApi = scope.get(),
            hvcdsEndpointApi = scope.get(),
            userDao = scope.get(),
            connectionDao = scope.get(),
            usersWithDeviceDao = scope.get(),
        )
}
