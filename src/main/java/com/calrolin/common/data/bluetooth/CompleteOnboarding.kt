/*
 * Payload that marks onboarding as complete; its flag defaults to true when left unset.
 */
package com.calrolin.common.data.bluetooth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteOnboarding(
    val onboardingCompleted: Boolean = true
) : BluetoothMessage()
