/*
 * Exposes session tokens, user and device identifiers, a setup flag, a theme and an ongoing call
 * id as typed properties over storage inherited from EncryptedPreferences. Each property reads and
 * writes the string key named after itself through the inherited accessors; UUID properties
 * convert via UUIDAdapter and read as null when that throws.
 */
package com.calrolin.common.data.prefs

import android.content.Context
import com.calrolin.common.utils.adapters.UUIDAdapter
import com.squareup.moshi.Moshi
import java.util.UUID

class SharedPref(context: Context, private val moshi: Moshi) : EncryptedPreferences(context) {

  private val uuidAdapter = UUIDAdapter()

  /**
   * Reified T lets Moshi pick the adapter by runtime class; null input gives null rather than
   * JSON.
   */
  private inline fun <reified T> toJson(value: T): String? {
    return if (value == null) null else moshi.adapter(T::class.java).toJson(value)
  }

  /**
   * Null or empty strings return null without touching Moshi.
   */
  private inline fun <reified T> fromJson(value: String?): T? {
    return if (value.isNullOrEmpty()) null else moshi.adapter(T::class.java).fromJson(value)
  }

  var accessToken: String?
    get() = getString("accessToken")
    set(value) {
      setString("accessToken", value)
    }

  var refreshToken: String?
    get() = getString("refreshToken")
    set(value) {
      setString("refreshToken", value)
    }


  var mtUserId: String?
    get() = getString("mtUserId")
    set(value) {
      setString("mtUserId", value)
    }

  var isDeviceSetUpCompleted: Boolean
    get() = getBoolean("isDeviceSetUpCompleted", false)
    set(value) {
      setBoolean("isDeviceSetUpCompleted", value)
    }

  var theme: Int
    get() = getInt("theme")
    set(value) {
      setInt("theme", value)
    }

  var deviceName: String?
    get() = getString("deviceName")
    set(value) {
      setString("deviceName", value)
    }

  var userId: UUID?
    get() = try {
      // Any exception from parsing the stored string is caught below, so callers see null instead
      // of a crash.
      uuidAdapter.fromJson(getString("userId"))
    } catch (e: Exception) {
      null
    }
    set(value) {
      setString("userId", value?.let { uuidAdapter.toJson(value) })
    }

  var ongoingCallId: String?
    get() = try {
      getString("ongoingCallId")
    } catch (e: Exception) {
      null
    }
    set(value) {
      setString("ongoingCallId", value)
    }

  var deviceId: UUID?
    get() = try {
      uuidAdapter.fromJson(getString("deviceId"))
    } catch (e: Exception) {
      null
    }
    set(value) {
      setString("deviceId", value?.let { uuidAdapter.toJson(value) })
    }

  var mqToken: String?
    get() = getString("mqToken")
    set(value) {
      setString("mqToken", value)
    }
}
