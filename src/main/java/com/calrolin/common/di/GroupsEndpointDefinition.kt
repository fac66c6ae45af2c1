/*
 * Koin definition for the groups endpoint API: resolves the dependency qualified as GroupService
 * and passes it to provideGroupEndpoint, ignoring definition parameters.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named

val GroupsEndpointDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.calrolin.common.data.network.api.GroupsEndpointApi =
    { s, id: DefinitionParameters ->
        provideGroupEndpoint(s.get(named("GroupService")))
    }
