/*
 * Koin definition for the devices endpoint API: resolves the dependency qualified as
 * DevicesService and hands it to provideDevicesEndpoint; definition parameters go unused.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named

val DevicesEndpointDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.calrolin.common.data.network.api.DevicesEndpointApi =
    { s, id: DefinitionParameters ->
        provideDevicesEndpoint(s.get(named("DevicesService")))
    }
