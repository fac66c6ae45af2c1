/*
 * Refreshes the current user's tokens through the view model's user repository. It then acts on
 * the kind of event that comes back, first by source (API or database) and then by success or
 * error. A success from either source writes both the access and refresh tokens into shared
 * preferences and then posts true to the view model's token flag. Errors are passed to the view
 * model's error display.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.HvcdToken
import timber.log.Timber

/**
 * Holds only the view model, which supplies the repository, preferences, loader and live data. run
 * suspends on the repository call, so it must be called from a coroutine.
 */
class RefreshTokenAction(private val mainActivityViewModel: MainActivityViewModel) {
    suspend fun run() {
        // If no user id is stored, the non-null assertion on userId throws a NullPointerException
        // before any request is made. That exception is not caught anywhere in run.
        when (val response: Event<HvcdToken> = mainActivityViewModel.userApiRepository.refreshToken(mainActivityViewModel.sharedPref.userId!!)) {
            is ApiEvent -> {
                try {
                    when (response) {
                        is ApiError -> {
                            mainActivityViewModel.dismissLoader()
                            mainActivityViewModel.showError(response.error)
                        }
                        is ApiSuccess -> {
                            mainActivityViewModel.dismissLoader()
                            // An API success with a null body still dismisses the loader, but it
                            // stores nothing, shows no error and does not post the flag.
                            if (response.response != null) {
                                val token = response.response

                                // Both tokens are saved before the flag is posted, so anything
                                // that reacts to the flag already reads the new values.
                                mainActivityViewModel.sharedPref.accessToken = token.accessToken
                                mainActivityViewModel.sharedPref.refreshToken = token.refreshToken
                                Timber.i("Token refreshed successfully")
                                mainActivityViewModel._hvcdToken.postValue(true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown while handling an API result is only printed, and run
                    // still returns normally.
                    e.printStackTrace()
                }
            }
            is DatabaseEvent -> {
                when (response) {
                    is DatabaseError -> {
                        mainActivityViewModel.showError(response.error)
                    }
                    is DatabaseSuccess -> {
                        val data = response.data
                        mainActivityViewModel.sharedPref.accessToken = data.accessToken
                        mainActivityViewModel.sharedPref.refreshToken = data.refreshToken
                        Timber.i("Token refreshed successfully")
                        mainActivityViewModel._hvcdToken.postValue(true)
                    }
                }
            }
        }
    }
}
