/*
 * Shared Bluetooth constants: the GATT service and characteristic UUIDs, string status codes, and
 * the suffix that marks a complete message.
 */
package com.calrolin.common.data.bluetooth

import java.util.UUID

//Bluetooth
val SERVICE_UUID = UUID.fromString("0000b81d-0000-1000-8000-00805f9b34fb")!!
val MESSAGE_UUID = UUID.fromString("7db3e235-3608-41f3-a03c-955fcbd2ea4b")!!
val CONFIRM_UUID = UUID.fromString("36d4dc5c-814b-4097-a5a6-b93b39085928")!!

const val WIFI_NOT_ADDED_PERMISSIONS = "200"
const val WIFI_NOT_ADDED_CREDENTIALS_INCORRECT = "201"

const val BT_MESSAGE_NOT_SEND = "300"

const val BTMESSAGE_DELIMITER = "MagentaBTDelimiter"
