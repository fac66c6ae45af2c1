/*
 * Wifi security kinds used by connect requests and scan results.
 */
package com.calrolin.common.data.bluetooth

enum class WIFISECURITYPROTOCOL{
    NONE,
    WEP,
    EAP,
    PSK,
    WPA,
    WPA2,
    WPA3
}
