/*
 * Shows the splash layout, then checks each installed package whose name starts with the prefix in
 * checkIfSystemApp and tests it for privileged status through reflection. For a privileged match,
 * it clears the ongoing call id and waits 2.5 seconds. It then opens the main screen if a stored
 * access token and user id exist, and the welcome screen otherwise, before finishing. A match that
 * is not privileged finishes the whole task.
 */
package com.calrolin.ui.splash

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.calrolin.common.base.BaseActivity
import com.calrolin.ui.R
import com.calrolin.ui.appintro.welcome.WelcomeActivity
import com.calrolin.ui.databinding.ActivitySplashBinding
import com.calrolin.ui.main.MainActivity
import org.jetbrains.anko.startActivity
import timber.log.Timber

class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {
  /**
   * Life cycle override method Called when the activity is starting
   * @param savedInstanceState
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    checkIfSystemApp()
    isDeviceOnboarded()
  }

  private fun isDeviceOnboarded(): Boolean {
    // Onboarded means the access token is not empty and the user id is not null. A null token
    // counts as empty.
    if (!sharedPref.accessToken.isNullOrEmpty() && sharedPref.userId != null) {
      return true
    } else {
      return false
    }
  }

  private fun checkIfSystemApp() {
    val pm: PackageManager = applicationContext.packageManager
    val packages = pm.getInstalledPackages(0)
    for (pi in packages) {
      // Exceptions are caught for each package separately, so one failed lookup does not stop the
      // loop over the remaining packages.
      try {
        if (pi.packageName.startsWith("de.telekom.launcher")) {
          val appInfo = pm.getApplicationInfo(pi.packageName, 0)
          if (!isPrivilegedApp(appInfo)) {
            finishAffinity()
            Timber.e("Magenta Together (${pi.packageName}) should be a priv-app, yet installed in ${appInfo.publicSourceDir}")
          } else {
            Timber.i("Congrats correct installed. Enjoy Magenta Together!")
            setUpUI()
          }
        }
      } catch (e: Exception) {
        Timber.d("exception ")
      }
    }
  }

  /**
   * Calls the hidden ApplicationInfo.isPrivilegedApp() through reflection.
   * @return false if the call fails
   */
  fun isPrivilegedApp(ai: ApplicationInfo?): Boolean {
    var res = false
    try {
      // If the method is missing, if ai is null, or if the result is null, the call throws. The
      // catch then leaves res false.
      val method = ApplicationInfo::class.java.getDeclaredMethod("isPrivilegedApp")
      res = method.invoke(ai) as Boolean
    } catch (e: java.lang.Exception) {
      Timber.d("exception")
    }
    return res
  }


  /**
   * Clears the ongoing call and shows the Splash screen for a few seconds before opening the next screen
   */
  private fun setUpUI() {
    sharedPref.ongoingCallId = null
    val runnable = Runnable {

      if (isDeviceOnboarded()) {
        startActivity<MainActivity>()
      } else {
        startActivity<WelcomeActivity>()
      }

      finish()
    }
    // The delay is 2500 ms. The runnable checks onboarding when it runs, not when it is posted.
    handler.postDelayed(runnable, 2500)
  }

  private fun setPhoneLauncherDiscoverable() {
  }

}
