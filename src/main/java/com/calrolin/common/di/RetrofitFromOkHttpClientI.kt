/*
 * Koin definition that returns provideRetrofit's result for an unqualified scope instance. The
 * scope's get infers which type to resolve from provideRetrofit's parameter.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitFromOkHttpClientI : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Retrofit = provideRetrofit(scope.get(null, null))
}
