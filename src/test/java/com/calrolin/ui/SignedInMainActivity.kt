package com.calrolin.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.stubs.StandIns
import com.calrolin.ui.main.MainActivity
import java.util.UUID
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The device as the companion phone leaves it after onboarding (the seed's device user and tokens
 * stored), with MainActivity started on it; the activity then syncs from the backend stand-in,
 * which each sign-in puts back to its seed state.
 */
object SignedInMainActivity {

    val deviceUserId: UUID
        get() = UUID.fromString(StandIns.seed().getAsJsonObject("device").get("userId").asString)

    fun signIn(): SharedPref {
        StandIns.reset()
        HostDevice.startProviders()
        val device = StandIns.seed().getAsJsonObject("device")
        // Granted on the device, where the app is installed privileged.
        shadowOf(app()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return KoinContextHandler.get().get<SharedPref>().apply {
            userId = deviceUserId
            accessToken = device.get("accessToken").asString
            refreshToken = device.get("refreshToken").asString
        }
    }

    fun start(): ActivityController<MainActivity> {
        signIn()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Drives the main looper until [condition] holds; the app's work runs on other threads meanwhile. */
    fun idleUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) =
        idleMainLooperUntil(timeoutMillis, condition)

    /** The next activity that [activity] started of class [started], waiting for it. */
    fun awaitStarted(activity: Activity, started: Class<out Activity>): Intent {
        var intent: Intent? = null
        idleUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == started.name }?.also { intent = it } != null
        }
        return intent!!
    }

    fun app(): App = ApplicationProvider.getApplicationContext()

    /** Runs a call of the app's own repositories from the test, as awaitDrivingMainLooper does. */
    fun <T> backend(block: suspend () -> T): T = com.calrolin.common.base.awaitDrivingMainLooper(block = block)

    inline fun <reified T : Any> koin(): T = KoinContextHandler.get().get()

    /** The fragment shown by the side bar's current tab. */
    fun shownFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** The dialog or screen the current tab shows on top (its NavHost's last added fragment). */
    fun topFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()
}
