/*
 * Koin definition for the VOD endpoint API: resolves the dependency qualified as VodService and
 * passes it to provideVodEndpoint.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named

val VodsEndpointDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.calrolin.common.data.network.api.VodsEndpointApi =
    { s, id: DefinitionParameters ->
        provideVodEndpoint(s.get(named("VodService")))
    }
