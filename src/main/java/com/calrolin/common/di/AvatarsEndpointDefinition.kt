/*
 * Koin definition for the avatars endpoint API: resolves the dependency qualified as
 * AvatarEndpoint and passes it to provideAvatarEndpoint, ignoring definition parameters.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named

val AvatarsEndpointDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.calrolin.common.data.network.api.AvatarsEndpointApi =
    { s, id: DefinitionParameters ->
        provideAvatarEndpoint(s.get(named("AvatarEndpoint")))
    }
