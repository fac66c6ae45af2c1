/*
 * Koin definition that produces a TelekomEndpointApi. It resolves the instance qualified as
 * "Telekom" from the scope, passes it to provideTelekomApiService, and leaves the definition
 * parameters unread.
 */
package com.calrolin.common.di

import com.calrolin.common.data.network.api.TelekomEndpointApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TelekomEndpointDefinition : Function2<Scope, DefinitionParameters, TelekomEndpointApi> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): TelekomEndpointApi =
        provideTelekomApiService(scope.get(named("Telekom"), null))
}
