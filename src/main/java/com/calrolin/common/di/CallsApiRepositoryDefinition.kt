/*
 * Koin factory for the calls repository: it resolves the endpoint dependency by type from the
 * given scope and ignores the definition parameters.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.repository.CallsApiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CallsApiRepositoryDefinition : (Scope, DefinitionParameters) -> CallsApiRepository {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        CallsApiRepository(
            callsEndpoint = scope.get(),
        )
}
