/*
 * Creates an AppLoader around an activity that the caller supplies when resolving it.
 */
package com.calrolin.common.di

import androidx.fragment.app.FragmentActivity
import com.calrolin.common.utils.AppLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppLoaderDefinition : Function2<Scope, DefinitionParameters, AppLoader> {
    /**
     * Callers must pass a FragmentActivity as the first parameter when resolving.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AppLoader = AppLoader(parameters.component1<FragmentActivity>())
}
