package com.calrolin.common.services

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.base.idleMainLooperUntil
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The FCM host's part of a push: Google Play services hands the received message, a high-priority
 * one, to Firebase's broadcast processor in the app's process, which queues it and starts the
 * app's messaging service; the host then runs the started service, which takes the queued message.
 */
object FcmHost {

    fun deliver(data: Map<String, String>) {
        val message = RemoteMessage.Builder("calrolin-push@fcm.googleapis.com")
            .setMessageId("0:${UUID.randomUUID()}")
            .setData(data)
            .build()
        val received = message.toIntent()
            .setAction("com.google.android.c2dm.intent.RECEIVE")
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        start(received)
    }

    /** A token Firebase got for the app (FirebaseMessaging hands it on the same way). */
    fun newToken(token: String) {
        start(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
    }

    private fun start(event: Intent) {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val queued = FcmBroadcastProcessor(context).process(event)
        idleMainLooperUntil { queued.isComplete }
        val start = shadowOf(context).nextStartedService
        Robolectric.buildService(PushNotificationService::class.java, start).create().startCommand(0, 1)
    }
}
