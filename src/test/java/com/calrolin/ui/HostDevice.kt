package com.calrolin.ui

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider

/**
 * The part of the device that Robolectric leaves out: at process start Android creates the content
 * providers that the manifest declares (Firebase's initializer, androidx.startup's initializers).
 */
object HostDevice {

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
