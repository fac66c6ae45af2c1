/*
 * Loads connections for the given id from the user repository, posts them to
 * viewModel._connections and starts avatar downloads for the same list. Only the API success
 * branch dismisses the loader, skips a null payload and catches exceptions; both error kinds go to
 * showError.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseSuccess
import timber.log.Timber
import java.util.UUID

internal class GetAndUpdateConnectionsAction(
  val id: UUID,
  val viewModel: MainActivityViewModel,
) {
    suspend operator fun invoke() {
        // The id is sent to the repository in its string form.
        when (val response =
            viewModel.userApiRepository.getAndUpdateConnections(
                id.toString()
            )) {
            is ApiSuccess -> {
                try {
                    viewModel.dismissLoader()
                    val apiResponse = response.response
                    if (apiResponse != null) {
                        // One mutable copy is both posted and passed to downloadMultipleAvatars.
                        val connections = (apiResponse).toMutableList()
                        viewModel._connections.postValue(connections)
                        viewModel.downloadMultipleAvatars(connections)

                        Timber.i(connections.toString())
                    }
                } catch (e: Exception) {
                    // Exceptions, including any from downloadMultipleAvatars, are only printed,
                    // and no error is shown.
                    e.printStackTrace()
                }
            }
            is DatabaseSuccess -> {
                val connections = (response.data).toMutableList()
                viewModel._connections.postValue(connections)
                viewModel.downloadMultipleAvatars(connections)

                Timber.i(connections.toString())
            }
            is ApiError -> {
                try {
                    viewModel.dismissLoader()
                    viewModel.showError(response.error)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is DatabaseError -> viewModel.showError(response.error)
        }
    }
}
