/*
 * Registers the device under a UUID and token through the view model's user repository and
 * publishes the device record that comes back. The returned event is split first by source (API or
 * database) and then by success or error. A success from either source posts the device to the
 * view model's device live data and logs its id. An error from either source is shown through the
 * view model and logged. Only the API branch dismisses the loader, and it does so in both
 * outcomes.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.Device
import java.util.UUID
import timber.log.Timber

/**
 * The uuid and token are passed to the repository unchanged. The view model supplies the
 * repository, the error display and the device live data.
 */
class RegisterDeviceAction(private val uuid: UUID, private val mainActivityViewModel: MainActivityViewModel, private val token: String) {
    suspend fun run() {
        when (val response: Event<Device> = mainActivityViewModel.userApiRepository.registerDevice(uuid, token)) {
            is ApiEvent -> {
                try {
                    when (response){
                        is ApiError -> {
                            mainActivityViewModel.dismissLoader()
                            mainActivityViewModel.showError(response.error)
                            Timber.e("Device registration error(${response.error}).")
                        }
                        is ApiSuccess -> {
                            mainActivityViewModel.dismissLoader()
                            // A null API body dismisses the loader but posts no device and shows
                            // no error.
                            if (response.response != null) {
                                val device = response.response
                                mainActivityViewModel._device.postValue(device)
                                Timber.i("Device registration completed successfully(id: ${device.id}).")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown while handling an API result is only printed, so run
                    // still returns normally.
                    e.printStackTrace()
                }
            }
            is DatabaseEvent -> {
                when (response) {
                    is DatabaseError -> {
                        mainActivityViewModel.showError(response.error)
                        Timber.e("Device registration error(${response.error}).")
                    }
                    is DatabaseSuccess -> {
                        val data = response.data
                        mainActivityViewModel._device.postValue(data)
                        Timber.i("Device registration completed successfully(id: ${data.id}).")
                    }
                }
            }
        }
    }
}
