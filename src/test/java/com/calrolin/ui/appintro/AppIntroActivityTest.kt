/*
 * Drives onboarding from start to finish under Robolectric. A CompanionPhone pairs, asks for
 * nearby Wi-Fi networks, has one configured, hands over user tokens and marks onboarding complete.
 * Each step sends a JSON message through the phone and then checks the intro screen's ViewPager
 * page, the replies the phone collects, the shadow WifiManager or SharedPref. setUp resets the
 * Bluetooth singletons before HostDevice installs and starts providers. tearDown ends the process
 * so the next test starts from a fresh state.
 */
package com.calrolin.ui.appintro

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.calrolin.common.data.bluetooth.BTMessagingSender
import com.calrolin.common.data.bluetooth.BTMessagingServer
import com.calrolin.common.data.bluetooth.BluetoothPairingState
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.CompanionPhone
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.appintro.welcome.WelcomeActivity
import com.calrolin.ui.main.MainActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class AppIntroActivityTest {

    /**
     * The application context is the target of sendBroadcast, and shadowOf(app) records the
     * activities the app starts.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow of this manager lets the test feed scan results in and read the saved network
     * configurations back.
     */
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Before
    fun setUp() {
        // The app's Bluetooth objects outlive a test in Robolectric; a device boots with these.
        BTMessagingServer.setPairingState(BluetoothPairingState.NoDeviceConnected)
        BTMessagingServer.setBluetoothPin(null)
        BTMessagingSender.disconnectFromDevice()
        // Runs only after the Bluetooth resets above, so the providers start with no paired device
        // and no PIN.
        HostDevice.installPrivileged()
        HostDevice.startProviders()
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun thePhonePairsSetsUpWifiAndHandsOverTheTokens() {
        // WelcomeActivity comes up first; after the pairing request, launchNext expects
        // AppIntroActivity to be the next activity started.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val phone = CompanionPhone()

        phone.requestPairing(pin = 4321)
        val intro = launchNext()
        assertEquals(1, intro.findViewById<ViewPager>(R.id.viewpagerAppIntro).currentItem)
        // The six digit boxes are read in order and joined, so PIN 4321 must read "004321",
        // left-padded with zeros to six digits.
        val pin = listOf(R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4, R.id.pin5, R.id.pin6)
            .joinToString("") { intro.findViewById<TextView>(it).text }
        assertEquals("004321", pin)

        phone.confirmPairing()
        // Confirming moves the pager from page 1 to page 2.
        assertEquals(2, intro.findViewById<ViewPager>(R.id.viewpagerAppIntro).currentItem)

        phone.send("""{"type":"listOfWifiAccessPointsRequestFromCompanionApp","data":{}}""")
        // Kitchen appears twice (-80 and -50) and one entry has an empty SSID. The expected reply
        // holds one Kitchen entry and Guest, so the reply must merge repeated SSIDs and drop blank
        // ones, with "[ESS]" alone mapping to NONE.
        shadowOf(wifiManager).setScanResults(listOf(
            scanResult("Kitchen", "[WPA2-PSK-CCMP][ESS]", -80),
            scanResult("Kitchen", "[WPA2-PSK-CCMP][ESS]", -50),
            scanResult("Guest", "[ESS]", -70),
            scanResult("", "[WPA2-PSK-CCMP][ESS]", -40)))
        // EXTRA_RESULTS_UPDATED set to true marks the scan as fresh, and the reply to the request
        // above is expected only after this broadcast.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        // awaitReplies takes a running total, so the first reply is awaitReplies(1)[0] and the
        // second is awaitReplies(2)[1].
        val wifiList = JsonParser.parseString(phone.awaitReplies(1)[0]).asJsonObject
        assertEquals("listOfWifiAccessPointsResponseToCompanionApp", wifiList["type"].asString)
        assertEquals(
            JsonParser.parseString("""[{"WifiSecurityProtocol":"WPA2","wifiLevel":3,"ssid":"Kitchen"},
                {"WifiSecurityProtocol":"NONE","wifiLevel":2,"ssid":"Guest"}]"""),
            wifiList["data"].asJsonObject["wifiScanResultList"])

        phone.send("""{"type":"addWifiConfigurationToDeviceRequestFromCompanionApp","data":{"ssid":"Kitchen","wifiKey":"s3cret","WifiSecurityProtocol":"WPA2"}}""")
        // A CONNECTED Wi-Fi NetworkInfo broadcast completes the join, after which the phone
        // receives a reply with success set to true.
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)))
        val wifiConnect = JsonParser.parseString(phone.awaitReplies(2)[1]).asJsonObject
        assertEquals("addWifiConfigurationToDeviceResponseToCompanionApp", wifiConnect["type"].asString)
        assertTrue(wifiConnect["data"].asJsonObject["success"].asBoolean)
        @Suppress("DEPRECATION")
        assertEquals("\"s3cret\"", wifiManager.configuredNetworks.single { it.SSID == "\"Kitchen\"" }.preSharedKey)

        phone.send("""{"type":"syncTokensRequestFromCompanionApp","data":{"userId":"d0000000-0000-4000-8000-000000000001","accessToken":"access","refreshToken":"refresh"}}""")
        // SharedPref comes from Koin, the same instance the token sync wrote to.
        val sharedPref = KoinContextHandler.get().get<SharedPref>()
        assertEquals("d0000000-0000-4000-8000-000000000001", sharedPref.userId.toString())
        assertEquals("access", sharedPref.accessToken)
        assertEquals("refresh", sharedPref.refreshToken)

        phone.send("""{"type":"setDeviceOnboardingStateToCompleteRequestFromCompanionApp","data":{"onboardingCompleted":true}}""")
        // Completing onboarding must start MainActivity, set the set-up flag and finish the intro,
        // all checked after one message.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(sharedPref.isDeviceSetUpCompleted)
        assertTrue(intro.isFinishing)
    }

    /**
     * Takes the app's next started intent, checks that it targets AppIntroActivity and launches it
     * with that intent. The main looper is then idled so work posted during setup has run before
     * callers read the pager.
     */
    private fun launchNext(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AppIntroActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AppIntroActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Builds a ScanResult with the no-argument constructor; SSID is a deprecated public field,
     * hence the suppression.
     */
    private fun scanResult(ssid: String, capabilities: String, level: Int) = ScanResult().apply {
        @Suppress("DEPRECATION")
        SSID = ssid
        this.capabilities = capabilities
        this.level = level
    }
}
