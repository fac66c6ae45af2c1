/*
 * Koin definition for the households endpoint API: resolves the dependency qualified as
 * HouseholdsService and hands it to provideHouseholdEndpoint; definition parameters go unused.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named

val HouseholdsEndpointDefinition: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> com.calrolin.common.data.network.api.HouseholdsEndpointApi =
    { s, id: DefinitionParameters ->
        provideHouseholdEndpoint(s.get(named("HouseholdsService")))
    }
