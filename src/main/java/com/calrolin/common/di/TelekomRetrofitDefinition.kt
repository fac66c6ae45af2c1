/*
 * Koin definition that builds a Retrofit with provideTelekomRetrofit. It fills both of that
 * function's arguments from separate unqualified scope lookups, each typed by the matching
 * parameter.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TelekomRetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Retrofit = provideTelekomRetrofit(scope.get(null, null), scope.get(null, null))
}
