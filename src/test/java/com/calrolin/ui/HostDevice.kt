package com.calrolin.ui

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowNetworkCapabilities
import timber.log.Timber

/**
 * The part of the device that Robolectric leaves out: at process start Android creates the content
 * providers that the manifest declares (Firebase's initializer, androidx.startup's initializers).
 */
object HostDevice {

    /**
     * On its device the app is installed as a privileged system app (priv-app), with the privileged
     * permissions it asks for granted; the splash screen checks the flag.
     */
    fun installPrivileged() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val applicationInfo = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!
        applicationInfo.privateFlags = applicationInfo.privateFlags or ApplicationInfo.PRIVATE_FLAG_PRIVILEGED
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_PRIVILEGED")
    }

    fun startProviders() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val providers = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (provider in providers.sortedByDescending { it.initOrder }) {
            val instance = Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider
            instance.attachInfo(context, provider)
        }
    }

    /**
     * The host's part for the app's workers: a validated network, and WorkManager as a fresh
     * process starts it, with this run's app rather than an earlier test's.
     */
    fun startWorkManagerOnANetwork() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        resetWorkManager()
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    /**
     * The app's process ends, as it does between two starts on the device: its log trees, its Koin
     * context, and the singletons of App Center, androidx.startup and WorkManager go with it. Robolectric keeps one JVM
     * for many tests and clears the background loopers' queues between them, which would drop App
     * Center's pending start work while its singletons stay marked as started; a WorkManager left
     * from an earlier test would run the workers on that test's app and database.
     */
    fun endProcess() {
        Timber.uprootAll()
        stopKoin()
        for (name in listOf("AppCenter", "analytics.Analytics", "crashes.Crashes")) {
            Class.forName("com.microsoft.appcenter.$name").getDeclaredMethod("unsetInstance")
                .apply { isAccessible = true }.invoke(null)
        }
        Class.forName("androidx.startup.AppInitializer").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        resetWorkManager()
    }

    private fun resetWorkManager() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
