/*
 * Koin definition that builds a Retrofit by passing provideRetrofit an unqualified instance from
 * the scope. The type of that instance is inferred from provideRetrofit's parameter.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitFromOkHttpClientG : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Retrofit = provideRetrofit(scope.get(null, null))
}
