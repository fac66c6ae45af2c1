package com.calrolin.common.di

import com.calrolin.common.data.network.repository.UserApiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserApiRepositoryDefinition : (Scope, DefinitionParameters) -> UserApiRepository {
    /**
     * Each argument is resolved by its parameter type; if any of them isn't registered, creating
     * the repository throws.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        UserApiRepository(
            usersEndpointApi = scope.get(),
            connectionsEndpointApi = scope.get(),
            devicesEndpointApi = scope.get(),
            avatarsEndpointApi = scope.get(),
            hvcdsEndpointApi = scope.get(),
            mtUserLocalDao = scope.get(),
            mtConnectionLocalDao = scope.get(),
            mtUserWithDeviceDao = scope.get(),
        )
}
