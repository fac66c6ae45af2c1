/*
 * Koin definition yielding Retrofit from provideRetrofit, fed the unqualified dependency resolved
 * by type; definition parameters are ignored here.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters

val RetrofitFromOkHttpClientD: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> retrofit2.Retrofit =
    { s, id: DefinitionParameters ->
        provideRetrofit(s.get())
    }
