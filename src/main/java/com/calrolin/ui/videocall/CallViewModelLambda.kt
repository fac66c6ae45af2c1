/*
 * Each invoke fetches a CallViewModel from Koin for the given ViewModelStoreOwner, passing along
 * the stored qualifier and the optional parameter factory, so it can stand in for a CallViewModel
 * lambda.
 */
package com.calrolin.ui.videocall

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CallViewModelLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<CallViewModel> {
    override fun invoke(): CallViewModel = owner.getViewModel<CallViewModel>(qualifier, parameters)
}
