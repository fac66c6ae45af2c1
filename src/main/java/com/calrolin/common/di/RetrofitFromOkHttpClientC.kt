/*
 * Koin definition building a Retrofit instance through provideRetrofit from an unqualified
 * dependency resolved by type; parameters go unused.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters

val RetrofitFromOkHttpClientC: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> retrofit2.Retrofit =
    { s, id: DefinitionParameters ->
        provideRetrofit(s.get())
    }
