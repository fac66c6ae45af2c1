/*
 * Koin definition creating Retrofit via provideRetrofit with the unqualified, type-resolved
 * dependency; its body matches the other Retrofit definitions.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters

val RetrofitFromOkHttpClientE: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> retrofit2.Retrofit =
    { s, id: DefinitionParameters ->
        provideRetrofit(s.get())
    }
