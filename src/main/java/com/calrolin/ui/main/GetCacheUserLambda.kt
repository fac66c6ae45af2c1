/*
 * Reads the user whose id is stored in sharedPref from the repository cache and posts it to _user,
 * or shows the error the repository reports. Only the API path dismisses the loader and catches
 * exceptions.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess

suspend fun MainActivityViewModel.getCacheUserLambda() {
    // Without a stored user id nothing happens: no request, no post and no loader dismissal.
    val userId = sharedPref.userId ?: return
    when (val event: Event<User> = userApiRepository.getCacheUser(userId.toString())) {
        is ApiEvent -> {
            try {
                when (event) {
                    is ApiError -> {
                        dismissLoader()
                        showError(event.error)
                    }
                    is ApiSuccess -> {
                        dismissLoader()
                        (event.response ?: return).run { _user.postValue(this) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        is DatabaseEvent -> {
            when (event) {
                is DatabaseError -> {
                    showError(event.error)
                }
                is DatabaseSuccess -> {
                    event.data.run { _user.postValue(this) }
                }
            }
        }
    }
}
