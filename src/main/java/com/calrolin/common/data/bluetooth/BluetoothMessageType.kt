/*
 * Lists each kind of Bluetooth message and binds it to the payload class that carries it, so a
 * type tag can select which class to read or write.
 */
package com.calrolin.common.data.bluetooth

/**
 * derivedClass is the concrete BluetoothMessage subclass for this tag, so each constant maps to
 * exactly one payload class.
 */
enum class BluetoothMessageType(val derivedClass: Class<out BluetoothMessage>) {

    listOfWifiAccessPointsRequestFromCompanionApp(WifiListRequest::class.java),
    listOfWifiAccessPointsResponseToCompanionApp(WifiListResponse::class.java),
    addWifiConfigurationToDeviceRequestFromCompanionApp(com.calrolin.common.data.bluetooth.WifiConnectRequest::class.java),
    addWifiConfigurationToDeviceResponseToCompanionApp(com.calrolin.common.data.bluetooth.WifiConnectResponse::class.java),
    syncTokensRequestFromCompanionApp(com.calrolin.common.data.bluetooth.DeviceTokens::class.java),
    setDeviceOnboardingStateToCompleteRequestFromCompanionApp(com.calrolin.common.data.bluetooth.CompleteOnboarding::class.java)
}
