/*
 * Fetches the rooms listed for the stored user from the room repository and, for each room
 * returned, asks the calls repository to leave it as myUserId. API and database successes share
 * that leave loop, both error kinds go to showError, and only the API branches dismiss the loader.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseSuccess
import timber.log.Timber
import java.util.UUID

// Leaves every room the device user is still listed in.
internal class CleanDeviceFromAllRoomsAction(
  val myUserId: UUID,
  val viewModel: MainActivityViewModel,
) {
    suspend operator fun invoke() {
        // sharedPref.userId must be set before invoking; the !! throws outside every try block, so
        // no branch runs.
        val response: Event<List<Room>> = viewModel.roomApiRepository.getUsersRooms(viewModel.sharedPref.userId!!)
        when (response) {
            is ApiSuccess -> {
                try {
                    viewModel.dismissLoader()
                    // A null payload ends the call quietly, with no log and no leave requests.
                    val apiResponse = response.response ?: return
                    val rooms = apiResponse.toList()
                    if (rooms.isEmpty()) return
                    Timber.i("Device user is stuck in ${rooms.size}")
                    // Leaves run one after another; if one throws, the catch below skips the
                    // remaining rooms.
                    rooms.forEach { room ->
                        viewModel.callsApiRepository.callLeave(myUserId, room.id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is DatabaseSuccess -> {
                val data = response.data
                if (data.isNotEmpty()) {
                    Timber.i("Device user is stuck in ${data.size}")
                    data.forEach { room ->
                        viewModel.callsApiRepository.callLeave(myUserId, room.id)
                    }
                }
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
