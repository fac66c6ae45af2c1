/*
 * Koin definition that produces a Retrofit from provideRetrofit. It feeds in one unqualified scope
 * lookup, typed by that function's parameter, and ignores the definition parameters.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitFromOkHttpClientK : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Retrofit = provideRetrofit(scope.get(null, null))
}
