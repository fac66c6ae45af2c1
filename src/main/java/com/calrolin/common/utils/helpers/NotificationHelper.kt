/*
 * Sets up one high-importance notification channel and posts notifications to it.
 * createNotificationChannel has to run before displayNotification on Android 8 and later. Both use
 * the same channel ID string, and a notification posted to an unregistered channel is not shown.
 */
package com.calrolin.common.utils.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.ui.R

import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationHelper(private val context : Context) : KoinComponent {

    val sharedPref: SharedPref by inject()

    fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Magenta Together Notification Channel"
            val descriptionText = "Push Notifications"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("MagentaTogetherNotificationChannel", name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                ContextCompat.getSystemService(context, NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun displayNotification(title: String, body: String, notificationTag: Pair<String?, String?>, clickAction: PendingIntent? = null) {
        val builder = NotificationCompat.Builder(context, "MagentaTogetherNotificationChannel")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        if (clickAction!=null){
            builder.setContentIntent(clickAction)
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // Using the current time, truncated to 32 bits, gives each post a distinct ID unless two
        // fall in the same millisecond, so notifications stack instead of replacing each other.
        val notificationId = System.currentTimeMillis().toInt()

        // The tag and ID together identify the notification; a null part prints as null, so
        // Pair("chat", null) gives the tag chat_null.
        val tag = String.format("%s_%s", notificationTag.first, notificationTag.second)
        notificationManager.notify(tag, notificationId, builder.build())
    }
}
