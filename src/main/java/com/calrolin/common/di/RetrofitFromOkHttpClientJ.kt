/*
 * Koin definition that builds a Retrofit by handing provideRetrofit the scope's unqualified
 * instance of that function's parameter type. Definition parameters are ignored.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitFromOkHttpClientJ : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Retrofit = provideRetrofit(scope.get(null, null))
}
