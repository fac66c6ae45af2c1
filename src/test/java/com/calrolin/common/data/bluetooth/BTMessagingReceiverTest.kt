/*
 * Robolectric tests of the Bluetooth messaging path, driven from a CompanionPhone. One test sends
 * truncated JSON: nothing must be published on receivedMessages, yet the app still connects back
 * to the phone. The other sends a long reply and checks that the phone rebuilds the non-ASCII
 * names intact. Each test starts the providers and drops any earlier connection first, and
 * tearDown ends the process.
 */
package com.calrolin.common.data.bluetooth

import androidx.lifecycle.Observer
import com.google.gson.JsonParser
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
        // Drops any earlier connection, so connectedDevice can only be set by this test's phone.
        BTMessagingSender.disconnectFromDevice()
        var published = 0
        val counter = Observer<BluetoothMessage> { published++ }
        BTMessagingReceiver.receivedMessages.observeForever(counter)
        // The baseline is taken after observeForever, because LiveData hands a newly added
        // observer any value it already holds.
        val before = published
        val phone = CompanionPhone()

        // The JSON is cut off inside a string, so it cannot be parsed.
        phone.send("""{"type":"syncTokensRequestFromCompanionApp","data":{"userId":"d0""")

        assertEquals(before, published)
        // The phone's write is acknowledged all the same, and the app connects back to the phone.
        assertTrue(shadowOf(phone.device).bluetoothGatts.isNotEmpty())
        assertEquals(phone.device, BTMessagingSender.connectedDevice.value)
        BTMessagingReceiver.receivedMessages.removeObserver(counter)
    }

    @Test
    fun aReplyLongerThanOneWriteReachesThePhoneWithItsNamesWhole() {
        HostDevice.startProviders()
        BTMessagingSender.disconnectFromDevice()
        val phone = CompanionPhone()
        phone.send("hello")
        // Umlauts and ß are multi-byte in UTF-8; they lengthen the reply and can fall where it is
        // split into writes.
        val names = listOf("Bäckerei Müller", "Café Überall", "Grüße aus Köln", "Straßenbahn", "Küchentür", "Öko-Hof Jäger",
            "Schloss Würzburg", "Tür 7", "Übergang", "Gärtnerei Löwe", "Maß & Krüge", "Fräulein Schön")

        BTMessagingSender.sendMessage(WifiListResponse(names.map { WifiScanResult(WIFISECURITYPROTOCOL.WPA2, 2, it) }))

        // Waits for exactly one reassembled reply from the phone.
        val reply = phone.awaitReplies(1)[0]
        val shown = JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["wifiScanResultList"].asJsonArray
        assertEquals(names, shown.map { it.asJsonObject["ssid"].asString })
    }
}
