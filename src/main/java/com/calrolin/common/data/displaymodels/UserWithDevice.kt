/*
 * Display model pairing a user with the User record of its assigned device, which can be turned
 * into a database row.
 */
package com.calrolin.common.data.displaymodels

import com.calrolin.common.data.database.entities.MTUserWithDevice
import com.calrolin.common.data.network.model.User

data class UserWithDevice(
    val user: User,
    val assignedDevice: User
) {

    /**
     * Each id is stored through toString because MTUserWithDevice keeps string keys.
     */
    fun toMTUserWithDevice(): MTUserWithDevice {
        val userWithDevice = MTUserWithDevice()
        userWithDevice.userId = user.id.toString()
        userWithDevice.assignedDevice = assignedDevice.id.toString()
        return userWithDevice
    }

}
