package com.calrolin.ui

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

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
}
