/*
 * Fetches a message queue token from the user API repository and posts it to _mqToken. The result
 * is either an API event or a database event: API results dismiss the loader before showing an
 * error or posting the token, while database results leave the loader as it is.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.MessageQueueToken

import timber.log.Timber

suspend fun MainActivityViewModel.fetchMqToken() {
    when (val event: Event<MessageQueueToken> = userApiRepository.getMessageQueueToken()) {
        is ApiEvent -> {
            try {
                when (event) {
                    is ApiError -> {
                        dismissLoader()
                        showError(event.error)
                    }
                    is ApiSuccess -> {
                        dismissLoader()
                        // A successful API response with a null body leaves _mqToken unchanged,
                        // though the loader has already been dismissed.
                        event.response?.let { messageQueueToken ->
                            _mqToken.postValue(messageQueueToken.token)
                            Timber.i("Successfully got MQ token.")
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while handling API results are printed and not rethrown.
                e.printStackTrace()
            }
        }

        is DatabaseEvent -> when (event) {
            is DatabaseError -> {
                showError(event.error)
            }
            is DatabaseSuccess -> {
                val messageQueueToken: MessageQueueToken = event.data
                _mqToken.postValue(messageQueueToken.token)
                Timber.i("Successfully got MQ token.")
            }
        }
    }
}
