/*
 * Koin definition producing a Retrofit instance from the unqualified dependency resolved by type
 * through provideRetrofit; parameters are ignored.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters

val RetrofitFromOkHttpClientB: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> retrofit2.Retrofit =
    { s, id: DefinitionParameters ->
        provideRetrofit(s.get())
    }
