/*
 * Stores a chosen language code in a private preferences file and builds contexts configured for
 * it; setLocale reapplies the stored code, and setNewLocale saves the code before applying it.
 */
package com.calrolin.common.multilanguage

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the app's language, chosen with [setNewLocale] (the device's language until then), and
 * applies it to a context.
 */
object LocaleManager {
    private const val PREFERENCES = "locale_manager"
    private const val KEY_LANGUAGE = "language"

    fun setLocale(context: Context): Context = updateResources(context, getLanguage(context))

    fun setNewLocale(context: Context, language: String): Context {
        // apply() writes to disk later, but getLanguage sees the new value at once.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).apply()
        return updateResources(context, language)
    }

    private fun getLanguage(context: Context): String =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?: Locale.getDefault().language

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the default for the whole process, not only for the returned context.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The given context's resources stay unchanged, so callers must use the returned context.
        return context.createConfigurationContext(configuration)
    }
}
