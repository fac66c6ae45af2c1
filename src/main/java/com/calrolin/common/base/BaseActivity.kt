/*
 * Base activity that, in onCreate, sets up the data-binding layout given to it. It wraps its base
 * context through LocaleManager and gets its shared helpers lazily from Koin. Subclasses register
 * channel subscriptions, and all of them are cancelled in onDestroy. It also offers helpers for
 * the loader, night-mode theme, status bar color and Snackbar messages. When a login check fails,
 * onAuthFail clears the stored data and starts over at the splash screen.
 */
package com.calrolin.common.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.multilanguage.LocaleManager
import com.calrolin.common.utils.AppLoader
import com.calrolin.common.utils.NetworkHelper
import com.calrolin.common.utils.helpers.ImageHelper
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.ui.R
import com.calrolin.ui.splash.SplashActivity
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.ReceiveChannel
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * layoutRes must be a data-binding layout. binding is only assigned in onCreate, so subclasses
 * must call super.onCreate before they read it.
 */
abstract class BaseActivity<VB : ViewDataBinding>(private val layoutRes: Int) : FragmentActivity() {

    lateinit var binding: VB
        protected set

    /**
     * Any channel added here is cancelled in onDestroy, so a subscription does not outlive the
     * activity.
     */
    protected val listSubscription = arrayListOf<ReceiveChannel<*>>()

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    val moshi: Moshi by inject()

    val sharedPref: SharedPref by inject()

    val networkHelper: NetworkHelper by inject()

    protected val imageHelper: ImageHelper by inject()

    /**
     * Koin passes this activity as the loader's parameter. The loader is only built the first time
     * showLoader or hideLoader is called.
     */
    private val appLoader: AppLoader by inject { parametersOf(this) }

    val mqConnection: RabbitMqConnection by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes)
    }

    override fun onDestroy() {
        super.onDestroy()
        listSubscription.forEach { it.cancel() }
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed on as null. Otherwise the context returned by
        // LocaleManager.setLocale replaces it, so the resources this activity loads come through
        // that context.
        super.attachBaseContext(newBase?.let {
            LocaleManager.setLocale(it)
        })
    }

    // call this function when change language
    protected fun setNewLocale(language: String) {
        LocaleManager.setNewLocale(this, language)
        // recreate the activity so the new locale takes effect
        recreate()
    }

    // call this function when change theme
    protected fun saveTheme(iMyTheme: Int) {
        // Only the two explicit modes are accepted. For example, MODE_NIGHT_FOLLOW_SYSTEM throws
        // here before anything is saved or applied.
        if (iMyTheme != AppCompatDelegate.MODE_NIGHT_NO &&
            iMyTheme != AppCompatDelegate.MODE_NIGHT_YES
        ) {
            throw UnsupportedOperationException("Theme must be \"MODE_NIGHT_NO=1\" or \"MODE_NIGHT_YES=2\"")
        }

        // The mode is first stored in preferences and then applied as the process-wide default
        // night mode.
        sharedPref.theme = iMyTheme
        AppCompatDelegate.setDefaultNightMode(iMyTheme)
    }

    protected fun hideLoader() {
        appLoader.dismiss()
    }

    protected fun showLoader() {
        appLoader.show()
    }

    protected fun updateLoaderUI(isShow: Boolean) {
        if (isShow) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    fun onAuthFail() {
        // Stored data is cleared first. Then every activity of this task's affinity is finished,
        // and the splash screen is started.
        sharedPref.clearAppData()
        finishAffinity()
        AnkoInternals.internalStartActivity(this, SplashActivity::class.java, arrayOf())
    }

    protected fun changeTopBarColor(color: Int) {
        val window = window
        // The translucent status flag is cleared and system bar background drawing is turned on,
        // so the status bar color below is drawn. color is a color resource id, not an ARGB value.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    open fun showMessage(message: String) {
        // The Snackbar is anchored to the first child of the content frame. If that view is
        // missing or is not a ViewGroup, or if it has no child, nothing is shown.
        findViewById<View>(android.R.id.content)
            ?.let { it as? ViewGroup }
            ?.let { it.getChildAt(0) }
            ?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * Errors look the same as plain messages unless a subclass overrides this or showMessage.
     */
    open fun showError(errorMessage: String) {
        showMessage(errorMessage)
    }

    /**
     * use to show message for upcoming feature
     */
    fun showUpcomingFeatureMessage() {
        showMessage(getString(R.string.upcoming_feature))
    }

}
