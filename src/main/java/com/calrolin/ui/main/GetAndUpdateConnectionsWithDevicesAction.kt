/*
 * Asks the user repository to match the given devices against users for myId, keeps only entries
 * whose user is not flagged isHvcDevice, and posts them to viewModel._connectionsWithDevice. API
 * and database successes filter the same way; only the API branches dismiss the loader, and both
 * error kinds go to showError.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.User
import java.util.UUID

internal class GetAndUpdateConnectionsWithDevicesAction(
  val myId: UUID,
  val viewModel: MainActivityViewModel,
  val devices: List<User>,
) {
    suspend operator fun invoke() {
        when (val response =
            viewModel.userApiRepository.getAndUpdateMatchingUsers(myId, devices)) {
            is ApiSuccess -> {
                try {
                    viewModel.dismissLoader()
                    val apiResponse = response.response
                    // A null API payload posts nothing, so whatever value was posted before stays
                    // in place.
                    if (apiResponse != null) {
                        viewModel._connectionsWithDevice.postValue(
                            (apiResponse.filter {
                                !it.user.isHvcDevice
                            }))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is DatabaseSuccess -> {
                // Here dismissLoader is not called and nothing is caught.
                viewModel._connectionsWithDevice.postValue(response.data.filter {
                    !it.user.isHvcDevice
                })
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
