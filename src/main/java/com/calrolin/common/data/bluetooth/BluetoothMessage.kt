/*
 * Common base for Bluetooth message payloads, holding a send time, an identifier and an optional
 * error key.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true, generator = "sealed:type")
open class BluetoothMessage(
    var time:OffsetDateTime? = null,
    var uuid: UUID? = null,
    open var errorKey: String? = null
)
