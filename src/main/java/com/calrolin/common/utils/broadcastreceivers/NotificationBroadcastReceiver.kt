/*
 * Routes received broadcasts to Runnables registered per action string, running each in
 * registration order; an intent with no action, or an action nobody registered, does nothing.
 */
package com.calrolin.common.utils.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.KoinComponent
import timber.log.Timber

class NotificationBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    private var callbacks = HashMap<String, MutableList<Runnable>>()

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.i(intent?.action)
        intent?.action?.let {
            callbacks[it]?.forEach { callback -> callback.run() }
        }
    }

    fun registerCallback(action: String, callback: Runnable) {
        // Ensures a list exists, so repeated registrations for one action append.
        callbacks.putIfAbsent(action, mutableListOf())
        callbacks[action]?.add(callback)
    }

}
