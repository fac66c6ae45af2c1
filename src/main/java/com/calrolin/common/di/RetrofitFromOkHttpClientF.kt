/*
 * Koin definition creating Retrofit via provideRetrofit with the unqualified dependency resolved
 * by type; definition parameters are never read.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters

val RetrofitFromOkHttpClientF: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> retrofit2.Retrofit =
    { s, id: DefinitionParameters ->
        provideRetrofit(s.get())
    }
