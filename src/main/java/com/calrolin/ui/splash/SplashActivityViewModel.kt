/*
 * An empty splash view model. All it has comes from BaseViewModel.
 */
package com.calrolin.ui.splash

import com.calrolin.common.base.BaseViewModel

class SplashActivityViewModel : BaseViewModel()
