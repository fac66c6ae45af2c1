/*
 * Builds SplashActivity and advances the main looper's clock by 2.5 s so its delayed routing runs,
 * then reads the next started activity from the application's shadow. A device set up with
 * installPrivileged and no tokens goes to WelcomeActivity. One with a user id and an access token
 * goes to MainActivity and has its ongoingCallId cleared. Without installPrivileged, no activity
 * starts, yet the splash still finishes.
 */
package com.calrolin.ui.splash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.HostDevice
import com.calrolin.ui.appintro.welcome.WelcomeActivity
import com.calrolin.ui.main.MainActivity
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    private fun splashAfterItsDelay(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor moves the paused looper's clock forward and runs every task that falls due
        // within 2500 ms, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        return splash
    }

    @Test
    fun aNewDeviceGoesToWelcome() {
        HostDevice.installPrivileged()
        val splash = splashAfterItsDelay()

        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aDeviceWithTokensGoesToMainAndForgetsTheOngoingCall() {
        HostDevice.installPrivileged()
        val sharedPref = KoinContextHandler.get().get<SharedPref>()
        // A random id, because routing is checked only for an id being present together with an
        // access token.
        sharedPref.userId = UUID.randomUUID()
        sharedPref.accessToken = "access"
        // Set so that its clearing on the way to main can be seen.
        sharedPref.ongoingCallId = "room-1"

        splashAfterItsDelay()

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(sharedPref.ongoingCallId)
    }

    @Test
    fun anInstallThatIsNotPrivilegedDoesNotRouteOn() {
        val splash = splashAfterItsDelay()

        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
