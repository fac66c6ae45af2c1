/*
 * Koin definition that builds a Retrofit through provideRetrofit. It makes a single unqualified,
 * parameterless scope lookup, typed by that function's parameter.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitFromOkHttpClientH : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Retrofit = provideRetrofit(scope.get(null, null))
}
