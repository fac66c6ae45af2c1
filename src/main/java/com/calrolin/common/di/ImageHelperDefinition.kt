/*
 * Creates an ImageHelper from the Android context registered with Koin.
 */
package com.calrolin.common.di

import com.calrolin.common.utils.helpers.ImageHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageHelperDefinition : Function2<Scope, DefinitionParameters, ImageHelper> {
    /**
     * androidContext() needs the context supplied when Koin was started; without it, resolution
     * throws.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ImageHelper = ImageHelper(
        scope.androidContext()
    )
}
