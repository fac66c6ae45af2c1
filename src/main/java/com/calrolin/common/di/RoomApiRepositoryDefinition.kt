/*
 * Koin factory for the room repository: it resolves the rooms endpoint by type from the given
 * scope and ignores the definition parameters.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.repository.RoomApiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomApiRepositoryDefinition : (Scope, DefinitionParameters) -> RoomApiRepository {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        RoomApiRepository(
            roomsEndpointApi = scope.get(),
        )
}
