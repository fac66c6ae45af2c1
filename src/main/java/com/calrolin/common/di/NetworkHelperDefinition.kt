/*
 * Creates a NetworkHelper by passing the Koin Android context to provideNetworkHelper.
 */
package com.calrolin.common.di

import com.calrolin.common.utils.NetworkHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkHelperDefinition : Function2<Scope, DefinitionParameters, NetworkHelper> {
    /**
     * Resolution throws if Koin was started without an Android context.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): NetworkHelper = provideNetworkHelper(
        scope.androidContext()
    )
}
