/*
 * Creates SharedPref from the Android context and the Moshi instance resolved from the same scope.
 */
package com.calrolin.common.di

import com.calrolin.common.data.prefs.SharedPref
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPrefDefinition : Function2<Scope, DefinitionParameters, SharedPref> {
    /**
     * A Moshi definition must be registered, or this lookup fails.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPref = SharedPref(scope.androidContext(), scope.get<Moshi>())
}
