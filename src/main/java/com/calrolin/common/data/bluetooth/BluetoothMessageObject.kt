/*
 * Pairs a message payload with the type tag naming its subclass.
 */
package com.calrolin.common.data.bluetooth

data class BluetoothMessageObject(
    val type: BluetoothMessageType,
    val data: BluetoothMessage
)
