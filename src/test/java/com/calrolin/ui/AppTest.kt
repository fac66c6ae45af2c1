/*
 * Checks what the application sets up once Robolectric has created it: a single ReleaseTree for
 * logging, a FragmentFactory in Koin, and Coil using Koin's ImageLoader. It also checks that App
 * Center is configured with Analytics and Crashes enabled.
 */
package com.calrolin.ui

import android.app.Application
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.ImageLoader
import com.calrolin.common.utils.logging.ReleaseTree
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @After
    fun tearDown() {
        // Ends the simulated process so these singletons are set up again for the next test.
        HostDevice.endProcess()
    }

    @Test
    fun appStartsLoggingKoinCoilAndAppCenter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = KoinContextHandler.get()

        // single also fails if any other tree is planted.
        assertTrue(Timber.forest().single() is ReleaseTree)
        assertTrue(koin.getOrNull<FragmentFactory>() != null)
        // assertSame requires the very same instance, not merely an equal one.
        assertSame(koin.get<ImageLoader>(), Coil.imageLoader(app))
        assertTrue(AppCenter.isConfigured())
        // isEnabled returns a future, and get blocks until its value is known.
        assertTrue(Analytics.isEnabled().get() && Crashes.isEnabled().get())
    }
}
