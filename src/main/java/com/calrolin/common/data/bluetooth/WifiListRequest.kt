/*
 * Payload with no fields of its own, used to request the list of Wifi networks.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WifiListRequest : BluetoothMessage()
