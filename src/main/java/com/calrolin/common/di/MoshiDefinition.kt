/*
 * Builds Moshi with reflective Kotlin class adapters.
 */
package com.calrolin.common.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MoshiDefinition : Function2<Scope, DefinitionParameters, Moshi> {
    /**
     * addLast keeps built-in and other registered adapters ahead of the reflective factory.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
}
