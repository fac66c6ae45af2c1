package com.calrolin.common.data.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Key-value storage of the app's settings and tokens, in the app's private preferences file with
 * keys and values encrypted (AES256-SIV keys, AES256-GCM values) under a master key that the
 * Android keystore holds.
 */
open class EncryptedPreferences(val context: Context) {

    private val preferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        PREFERENCES_NAME,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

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
