/*
 * Checks that SharedPref from Koin reads the access token back unchanged while neither the
 * app_preferences map nor its XML file holds the key name or the plain value.
 */
package com.calrolin.common.data.prefs

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calrolin.ui.HostDevice
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/** The preferences as the app gets them from Koin, stored through the device's keystore. */
@RunWith(RobolectricTestRunner::class)
class SharedPrefTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun aTokenIsReadBackButTheFileHoldsNoPlainValue() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sharedPref = KoinContextHandler.get().get<SharedPref>()
        val token = "eyJhbGciOiJIUzI1NiJ9.device-access-token"

        sharedPref.accessToken = token

        assertEquals(token, sharedPref.accessToken)
        val stored = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).all
        // A non-empty map shows the token was written under some other key.
        assertTrue(stored.isNotEmpty())
        assertFalse("accessToken" in stored.keys)
        // toString lets the search cover every value, whatever its type.
        assertFalse(stored.values.any { token in it.toString() })
        // SharedPreferences keeps each file as XML under shared_prefs in the data directory, so
        // the raw text is checked as well.
        val file = File(app.dataDir, "shared_prefs/app_preferences.xml")
        assertTrue(file.exists())
        assertFalse(token in file.readText())
    }
}
