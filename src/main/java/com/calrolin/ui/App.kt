/*
 * Sets up the application process: it applies the saved locale to the base context, starts Koin
 * with all dependency modules, installs the Koin-provided image loader for Coil, and turns on App
 * Center analytics and crash reporting. The locale is applied again whenever the configuration
 * changes.
 */
package com.calrolin.ui

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import coil.Coil
import coil.ImageLoader
import com.calrolin.common.di.appModules
import com.calrolin.common.di.databaseModule
import com.calrolin.common.di.fragmentModules
import com.calrolin.common.di.networkModules
import com.calrolin.common.di.repoModule
import com.calrolin.common.di.viewModelModule
import com.calrolin.common.multilanguage.LocaleManager
import com.calrolin.common.utils.logging.ReleaseTree
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {

    override fun attachBaseContext(base: Context?) {
        // When base is null, null is passed to super; otherwise the context returned by
        // LocaleManager, with the locale applied, becomes the base context.
        val context = base?.let { LocaleManager.setLocale(it) }
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode())

        // Logging
        Timber.plant(ReleaseTree())

        // Extend koin modules when necessary
        startKoin {
            androidContext(this@App)
            fragmentFactory()
            modules(listOf(appModules, databaseModule, networkModules, repoModule, viewModelModule, fragmentModules))
        }

        // Coil image loader
        val imageLoader: ImageLoader by inject()
        // The loader is resolved lazily from Koin, so this line must run after startKoin or the
        // lookup has no modules to search.
        Coil.setImageLoader(imageLoader)

        // App center
        AppCenter.start(this, getString(R.string.microsoft_app_secret), Analytics::class.java, Crashes::class.java)
        Analytics.setEnabled(true)
        Crashes.setEnabled(true)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the locale on this context, so it is applied again
        // here.
        LocaleManager.setLocale(this)
    }
}
