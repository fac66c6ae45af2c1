package com.calrolin.common.data.network.api

import com.calrolin.common.data.network.model.Device
import com.calrolin.common.data.network.model.DeviceRegister
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * registerDeviceToken both creates and updates a device entry, so it can be called again with a
 * new token. Unregistering needs both the device id and the user id.
 */
interface DevicesEndpointApi {
    /**
     * Unregister a device.
     */
    @DELETE("api/v1/users/devices/{deviceId}/users/{userId}")
    suspend fun deleteDevice(@Path("deviceId") deviceId: UUID, @Path("userId") userId: UUID):
                Response<Unit>

    /**
     * Creates a new device entry for a specific device or change fcm token on an existing device.
     */
    @POST("api/v1/users/devices")
    suspend fun registerDeviceToken(@Body deviceRegister: DeviceRegister): Response<Device>
}
