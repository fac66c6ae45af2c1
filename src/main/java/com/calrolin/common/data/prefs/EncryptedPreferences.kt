package com.calrolin.common.data.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storage of the app's settings and tokens. It keeps them in the app's private
 * SharedPreferences file; no encrypting store that runs off the device is at hand.
 */
open class EncryptedPreferences(val context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun setString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun setInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /** Removes every stored value: tokens, ids and settings. */
    fun clearAppData() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "app_preferences"
    }
}
