package com.calrolin.common.data.bluetooth

import androidx.lifecycle.Observer
import com.calrolin.ui.CompanionPhone
import com.calrolin.ui.HostDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BTMessagingReceiverTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun aMessageThatIsNotJsonIsAnsweredAndDropped() {
        HostDevice.startProviders()
        BTMessagingSender.disconnectFromDevice()
        var published = 0
        val counter = Observer<BluetoothMessage> { published++ }
        BTMessagingReceiver.receivedMessages.observeForever(counter)
        val before = published
        val phone = CompanionPhone()

        phone.send("""{"type":"syncTokensRequestFromCompanionApp","data":{"userId":"d0""")

        assertEquals(before, published)
        // The phone's write is acknowledged all the same, and the app connects back to the phone.
        assertTrue(shadowOf(phone.device).bluetoothGatts.isNotEmpty())
        assertEquals(phone.device, BTMessagingSender.connectedDevice.value)
        BTMessagingReceiver.receivedMessages.removeObserver(counter)
    }
}
