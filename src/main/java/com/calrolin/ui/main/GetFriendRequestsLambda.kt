/*
 * Fetches the incoming connection requests for the given id and posts the list to _friendRequests,
 * or shows the error when the repository reports one.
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
import java.util.UUID

suspend fun MainActivityViewModel.getFriendRequestsLambda(id: UUID) {
    when (val event: Event<List<User>> = userApiRepository.findIncomingConnectionRequests(id)) {
        is ApiEvent -> {
            // Only API results dismiss the loader, and exceptions thrown while handling them are
            // printed, not rethrown.
            try {
                when (event) {
                    is ApiError -> {
                        dismissLoader()
                        showError(event.error)
                    }
                    is ApiSuccess -> {
                        dismissLoader()
                        (event.response ?: return).run {
                            _friendRequests.postValue(this)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        is DatabaseEvent -> {
            when (event) {
                is DatabaseError -> {
                    // A database error shows the error but leaves the loader as it is.
                    showError(event.error)
                }
                is DatabaseSuccess -> {
                    event.data.run {
                        _friendRequests.postValue(this)
                    }
                }
            }
        }
    }
}
