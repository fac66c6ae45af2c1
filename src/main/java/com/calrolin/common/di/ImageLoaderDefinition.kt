/*
 * Builds a Coil ImageLoader whose network calls go through an OkHttp client with Coil's default
 * disk cache, both created from the scope's Context.
 */
package com.calrolin.common.di

import android.content.Context
import coil.ImageLoader
import coil.util.CoilUtils
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageLoaderDefinition : Function2<Scope, DefinitionParameters, ImageLoader> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ImageLoader = ImageLoader.Builder(scope.get<Context>())
        .okHttpClient {
            // createDefaultCache places the HTTP cache in the app's cache directory.
            OkHttpClient.Builder().cache(CoilUtils.createDefaultCache(scope.get<Context>())).build()
        }
        .build()
}
