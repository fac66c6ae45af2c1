/*
 * Receives Firebase Cloud Messaging callbacks, registers refreshed device tokens with the backend
 * and turns data-only push payloads into app actions. Incoming messages are dispatched by their
 * "type" key to handlers for household, connection, call and video-message events, each of which
 * reads a "status" and "senderId" from the same payload map. Network work runs in coroutines from
 * the service's own scope on the IO dispatcher, and repository results are unwrapped through
 * handleApiEvent. Outputs are broadcasts, EventBus events, notifications, toasts posted to the
 * main thread, or the incoming-call screen, which is woken onto a locked phone.
 */
package com.calrolin.common.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.PowerManager
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.CallsApiRepository
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.network.repository.VideoMessageRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.Notifications
import com.calrolin.common.utils.extensions.toStatuses
import com.calrolin.common.utils.helpers.NotificationHelper
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.videocall.IncomingCallActivity
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Acting as its own CoroutineScope lets each handler call launch directly, so every coroutine
 * shares the same dispatcher, parent job and exception handler.
 */
class PushNotificationService : FirebaseMessagingService(), CoroutineScope {
    internal val userApiRepository: UserApiRepository by inject()
    private val callApiRepository: CallsApiRepository by inject()
    private val videoMessageRepository: VideoMessageRepository by inject()
    internal val sharedPref: SharedPref by inject()
    private val notificationHelper: NotificationHelper by inject()
    /**
     * Uncaught exceptions from launched coroutines are logged as warnings instead of propagating,
     * so one failed request does not crash the service process.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
    }
    /**
     * Parent job of every coroutine launched from this service, as it is part of coroutineContext.
     */
    private val vmJob = Job()

    /**
     * Built on each access, combining the IO dispatcher for network calls, the shared parent job
     * and the logging exception handler.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + vmJob + errorHandler

    /**
     * Invoked by Firebase whenever the registration token changes; the new token is forwarded to
     * the backend right away.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.i("Refreshed token: $token")

        sendTokenToServer(token)
    }

    /**
     * Registration happens only when a user id is stored; without one the token is not sent. On
     * success the server-assigned device id is saved, and the call handler later passes that id to
     * the incoming-call screen.
     */
    private fun sendTokenToServer(token: String) {
        sharedPref.userId?.let { userId ->
            launch {
                userApiRepository
                    .registerDevice(userId, token)
                    .handleApiEvent(onError = {
                        Timber.e(it, "Device registration failed")
                    }, onSuccess = {
                        sharedPref.deviceId = it.id
                        Timber.i("Device registration completed successfully(id: ${it.id})")
                    })
            }
        }
    }

    /**
     * Payloads with an empty data map are ignored entirely; otherwise the "type" value selects
     * exactly one handler, and each handler receives the whole map.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Message data payload: ${remoteMessage.data}")
        remoteMessage.data.run {
            if (isNotEmpty()) {
                when (this["type"]) {
                    "HOUSEHOLD" -> {
                        handleHouseholdPushMessages(this)
                    }
                    "CONNECTION" -> {
                        handleContactPushMessages(this)
                    }
                    "CALL" -> {
                        handleCallPushMessages(this)
                    }
                    "SWAP" -> {
                        Timber.e("Swap notification received. We dont use this flow.")
                    }
                    "VIDEO_MESSAGE" -> {
                        handleVideoMessagePushMessage()
                    }
                    else -> {
                        Timber.e("Unknown firebase notification: ${getOrDefault("type", "")}")
                    }
                }
            }
        }
    }

    // Refreshes the video message metadata cache and notifies listeners
    private fun handleVideoMessagePushMessage() {
        launch {
            // With no stored user id the cache refresh is skipped, but the update event below is
            // still published.
            sharedPref.userId?.let { userId ->
                videoMessageRepository.updateVideoMessagesMetaDataCache(userId)
            }

            EventBus.publish("EVENT_UPDATE_VIDEO_MESSAGE_CONTENT")
        }
    }

    private fun handleCallPushMessages(data: MutableMap<String, String>) {
        // If the status cannot be mapped and the extension returns null, the message is dropped
        // without any action.
        data.toStatuses("status")?.also { status ->
            when(status) {
                Notifications.Statuses.REQUEST -> {
                    // A null or empty ongoing call id both count as idle, so only then is the
                    // incoming-call screen opened.
                    if (sharedPref.ongoingCallId.isNullOrEmpty()) {
                        // If no user id is stored, return@also abandons the call without opening
                        // any screen.
                        IncomingCallActivity.getIntent(
                            applicationContext,
                            sharedPref.userId?.toString() ?: return@also,
                            sharedPref.deviceId.toString(),
                            data["senderId"].toString(),
                            data["roomId"].toString()
                        ).apply {
                            // Needed because the activity is started from a Service context rather
                            // than from an Activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.also {
                            startActivityOnLockedPhone(it)
                        }
                    } else {
                        // A call is already ongoing: automatically reject the new one and inform the user
                        launch {
                            // Without a sender id there is no one to reject, so the coroutine ends
                            // before any request is made.
                            val senderId = data["senderId"] ?: return@launch
                            callApiRepository
                                .callReject(
                                    sharedPref.userId!!, UUID.fromString(senderId), UUID.fromString(data["roomId"])
                                )
                                .handleApiEvent(
                                    onError = {
                                    },
                                    onSuccess = {
                                        Timber.i("Automatically rejected call from $senderId")
                                    }
                                )

                            // Runs after the reject attempt whatever its outcome, since
                            // handleApiEvent swallows errors; the sender's display name is only
                            // needed for the toast.
                            userApiRepository
                                .searchUserById(senderId)
                                .handleApiEvent(onError = {},
                                    onSuccess = {
                                        Timber.i("Another call incoming, from ${it.displayName}")
                                        makeToast("Call from ${it.displayName} automatically declined!")
                                    })
                        }
                    }
                }
                // Here DECLINE means the other party refused the call; the user only gets a toast
                // naming them.
                Notifications.Statuses.DECLINE -> {
                    Timber.i("Call declined!!")
                    launch {
                        val senderId = data["senderId"] ?: return@launch
                        userApiRepository
                            .searchUserById(senderId)
                            .handleApiEvent(onError = {
                            }, onSuccess = {
                                Timber.i("Call declined by ${it.displayName}")
                                makeToast("${it.displayName} declined the call!")
                            })
                    }
                }
                else -> {

                }
            }
        }

    }

    /**
     * Toasts must be shown from the main thread, while these callbacks run on Firebase or IO
     * threads, so the toast is posted to the main looper.
     */
    private fun makeToast(msg: String) {
        Handler(mainLooper).post {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
        }
    }

    private fun handleContactPushMessages(data: MutableMap<String, String>) {
        data.toStatuses("status")?.also { status ->
            when(status) {
                Notifications.Statuses.REQUEST -> {
                    launch {
                        val senderId = data["senderId"] ?: return@launch
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        // Attached only to the request notification, so tapping it opens
                        // MainActivity; the accept and decline notifications carry no intent.
                        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, 0)
                        userApiRepository
                            .searchUserById(senderId)
                            .handleApiEvent(onError = {
                            }, onSuccess = {
                                Timber.i(
                                    "${data["type"]} ${data["status"]}"
                                )
                                notificationHelper.displayNotification(
                                    "New connection request",
                                    "${String.format(
                                        "%s wants to be your friend.",
                                        it.displayName?.trim()
                                    )}",
                                    Pair(data["type"]!!, data["status"]!!),
                                    pendingIntent
                                )
                            })
                    }
                }
                Notifications.Statuses.ACCEPT -> {
                    launch {
                        val senderId = data["senderId"] ?: return@launch
                        Timber.i(
                            "${data["type"]} ${data["status"]}"
                        )
                        userApiRepository
                            .searchUserById(senderId)
                            .handleApiEvent(onError = {},
                                onSuccess = {
                                    notificationHelper.displayNotification(
                                        "Connection request accepted",
                                        "${String.format(
                                            "%s accepted your invitation, he is now a connection",
                                            it.displayName?.trim()
                                        )}",
                                        Pair(data["type"]!!, data["status"]!!)
                                    )
                                })
                    }
                }
                Notifications.Statuses.DECLINE -> {
                    launch {
                        val senderId = data["senderId"] ?: return@launch
                        Timber.i(
                            "${data["type"]} ${data["status"]}"
                        )
                        userApiRepository
                            .searchUserById(senderId)
                            .handleApiEvent(onError = {},
                                onSuccess = { user ->
                                    notificationHelper.displayNotification(
                                        "Connection request declined",
                                        "${String.format(
                                            "%s declined your friend request.",
                                            user.displayName?.trim()
                                        )}",
                                        Pair(data["type"]!!, data["status"]!!)
                                    )
                                })
                    }
                }
                // Pinning needs no user lookup or notification; it only broadcasts so connection
                // lists can reload, and it runs synchronously without a coroutine.
                Notifications.Statuses.PIN -> {
                    sendBroadcast(Intent("EVENT_UPDATE_CONNECTIONS"))
                }
                else -> {

                }
            }
        }
    }

    /**
     * The payload is not read: any household message, whatever its status, triggers the same
     * refresh broadcast.
     */
    private fun handleHouseholdPushMessages(data: MutableMap<String, String>) {
        launch {
            sendBroadcast(Intent("EVENT_UPDATE_HOUSEHOLD"))
        }
    }

    /**
     * Passes the error of an ApiError to onError, or a non-null response of an ApiSuccess to onSuccess.
     * Exceptions thrown by the callbacks are printed.
     */
    private inline fun <reified T> ApiEvent<T>.handleApiEvent(
        onError: (Throwable) -> Unit = {},
        onSuccess: (T) -> Unit
    ) {
        // Catching here keeps a throwing callback from ending the surrounding coroutine, so later
        // steps still run, such as the user lookup after an automatic call rejection.
        try {
            when (this) {
                is ApiError -> {
                    onError(error)
                }
                is ApiSuccess -> {
                    // A success that carries a null response calls neither callback.
                    response?.also {
                        onSuccess(it)
                    }
                }
            }
        } catch(ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Wakes the device before showing the incoming-call screen. For example, with the screen off,
     * a full wake lock with ACQUIRE_CAUSES_WAKEUP turns the display on and a partial lock keeps
     * the CPU running, each with a timeout of 10000 ms, so both expire after ten seconds. With the
     * screen on, no lock is taken.
     */
    private fun startActivityOnLockedPhone(intent: Intent) {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        if (!powerManager.isScreenOn) {
            powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK
                        or PowerManager.ACQUIRE_CAUSES_WAKEUP
                        or PowerManager.ON_AFTER_RELEASE, "app::MyLock"
            ).acquire(10000)

            val cpuWakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, "app::MyCpuLock"
            )
            cpuWakeLock.acquire(10000)
        }
        // Runs in both branches, so the activity starts whether or not wake locks were acquired.
        startActivity(intent)
    }
}
