package com.calrolin.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts getCacheUserLambda in viewModelScope, so the work is cancelled when the view model is
 * cleared.
 */
fun MainActivityViewModel.getCacheUserLaunch() {
    viewModelScope.launch {
        getCacheUserLambda()
    }
}
