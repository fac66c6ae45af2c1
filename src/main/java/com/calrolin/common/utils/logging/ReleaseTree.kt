/*
 * Sends each Timber log to Logcat through the inherited debug tree and to App Center as an
 * analytics event, plus an error report for any throwable. Preferences are injected by Koin, which
 * must be running before the first log.
 */
package com.calrolin.common.utils.logging

import com.calrolin.common.data.prefs.SharedPref
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ReleaseTree : Timber.DebugTree(), KoinComponent {

    private val sharedPref: SharedPref by inject()

    override fun createStackElementTag(element: StackTraceElement): String? {
        return "HomeOS_(${element.fileName}:${element.lineNumber})#${element.methodName}"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        val propertiesMap = HashMap<String, String>()
        propertiesMap["Tag"] = tag ?: ""
        propertiesMap["Message"] = message
        propertiesMap["Priority"] = priority.toString()
        // The event name embeds the user id, e.g. RAWLogging_User_unknown when no id is stored.
        Analytics.trackEvent("RAWLogging_User_${sharedPref?.userId ?: "unknown"}", propertiesMap)
        t?.let {
            Crashes.trackError(it)
        }
    }
}
