/*
 * Koin definition that builds the OkHttpClient by passing the unqualified, type-resolved
 * dependency to provideOkHttpClient; parameters are ignored.
 */
package com.calrolin.common.di

import org.koin.core.parameter.DefinitionParameters

val OkHttpClientFromSharedPref: (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> okhttp3.OkHttpClient =
    { s, id: DefinitionParameters ->
        provideOkHttpClient(s.get())
    }
