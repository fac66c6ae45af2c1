/*
 * Drives the onboarded app with pushes sent through FcmHost.deliver and checks what each produces:
 * the cloud tab's received count rising after another device posts a message over HTTP, a
 * notification for a connection request, a toast for a declined call, and LiveData reloads for
 * connection and household updates. The seed JSON supplies the device's id, the users' ids and the
 * sending device's token. Order matters: the message is created, uploaded and sent at the backend
 * before its push is delivered, so the reload the push triggers can find it.
 */
package com.calrolin.ui

import android.app.Notification
import android.app.NotificationManager
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.common.services.FcmHost
import com.calrolin.stubs.StandIns
import androidx.lifecycle.ViewModelProvider
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.main.MainActivityViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.OffsetDateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * After the README's start (see [StartRun]), the pushes the backend sends through the FCM host
 * ([FcmHost] plays it): a video message another device sent, a connection request, a declined
 * call, and the connection and household updates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class StartExamplePushes {

    /**
     * Read once per test instance; deviceId is the onboarded device's user id, used both to count
     * its received messages and to address the new one.
     */
    private val seed = StandIns.seed()
    private val deviceId = seed.getAsJsonObject("device").get("userId").asString

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun pushes() {
        val run = StartRun("pushes")
        val screen = run.onboard()
        val main = screen.get() as MainActivity
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))
        // Joins each posted notification's title and text as "title: text", the form the
        // connection-request assertion compares against.
        fun titles() = notifications.allNotifications.map {
            "${it.extras.getString(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}"
        }

        // The received video messages in the cloud tab.
        main.binding.navigationView.binding.navigationCloud.performClick()
        run.settle()
        main.clickText("Video Messages")
        run.settle()
        main.clickText("Received")
        // Counts the seed messages whose recipientIds contain the device id; with 3 such messages
        // the list must read "3 video messages", then "4 video messages" after the push.
        val received = seed.getAsJsonArray("videoMessages")
            .count { m -> m.asJsonObject.getAsJsonArray("recipientIds").any { it.asString == deviceId } }
        main.waitForText("$received video messages")
        run.show(screen, "received")

        // The Kitchen TV sends this TV a video message; the backend pushes it.
        kitchenTvSendsAVideoMessage()
        FcmHost.deliver(mapOf("type" to "VIDEO_MESSAGE"))
        main.waitForText("${received + 1} video messages")
        run.show(screen, "video-message-push")

        // A connection request from Erik Sand: a notification that opens the app.
        FcmHost.deliver(mapOf("type" to "CONNECTION", "status" to "REQUEST", "senderId" to userId("Erik Sand")))
        // Prints the titles before asserting, so the output shows what did arrive if the expected
        // text is missing.
        idleMainLooperUntil { titles().isNotEmpty() }
        println("   notifications: ${titles()}")
        assertTrue("New connection request: Erik Sand wants to be your friend." in titles())

        // Carla Nowak declines a call: a toast says so.
        FcmHost.deliver(mapOf("type" to "CALL", "status" to "DECLINE", "senderId" to userId("Carla Nowak")))
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        assertEquals("Carla Nowak declined the call!", ShadowToast.getTextOfLatestToast())

        // Connection and household updates: the main screen reloads both from the backend.
        val viewModel = ViewModelProvider(main).get(MainActivityViewModel::class.java)
        // observeForever hands an observer the current value at once if one is set, so the set is
        // cleared after registering; only emissions caused by the two pushes count.
        val reloaded = mutableSetOf<String>()
        viewModel.connections.observeForever { reloaded += "connections" }
        viewModel.myHousehold.observeForever { reloaded += "household" }
        reloaded.clear()
        FcmHost.deliver(mapOf("type" to "CONNECTION", "status" to "PIN"))
        FcmHost.deliver(mapOf("type" to "HOUSEHOLD"))
        // A set holds each name once, so repeated emissions of one LiveData cannot reach size 2;
        // both must have reloaded.
        idleMainLooperUntil { reloaded.size == 2 }
        println("   reloaded: $reloaded")
        main.binding.navigationView.binding.navigationHome.performClick()
        run.settle()
        run.show(screen, "updates")
    }

    /**
     * single fails when no user, or more than one, has that display name.
     */
    private fun userId(displayName: String) = seed.getAsJsonArray("users").map { it.asJsonObject }
        .single { it.get("displayName").asString == displayName }.get("id").asString

    /** What the Kitchen TV's app does at the backend to send this TV a message. */
    private fun kitchenTvSendsAVideoMessage() {
        // The first other device in the seed is the sender; its accessToken authenticates every
        // request below.
        val kitchen = seed.getAsJsonArray("otherDevices")[0].asJsonObject
        val sender = kitchen.get("userId").asString
        val http = OkHttpClient()
        // Adds the bearer header, runs the request, fails with the status code and body when it is
        // not successful, and returns the body text; use closes the response.
        fun call(request: Request.Builder): String = http.newCall(
            request.header("Authorization", "Bearer ${kitchen.get("accessToken").asString}").build()
        ).execute().use { check(it.isSuccessful) { "${it.code} ${it.body?.string()}" }; it.body!!.string() }
        fun post(path: String, body: JsonObject) = call(
            Request.Builder().url("https://api.staging.example/api/v1/$path")
                .post(body.toString().toRequestBody("application/json".toMediaType()))
        )

        // 2048 generated bytes; their size is what create is told in sizeBytes, matching the
        // upload that follows.
        val media = ByteArray(2048) { (it % 251).toByte() }
        // Create answers with the message's id and an upload link; the bytes are PUT to that link
        // with no content type, then send addresses the id to this device.
        val created = JsonParser.parseString(post("video-messages/create", JsonObject().apply {
            addProperty("senderId", sender)
            addProperty("contentType", "video/mp4")
            addProperty("name", "from-the-kitchen.mp4")
            addProperty("sizeBytes", media.size)
            addProperty("timeCreated", OffsetDateTime.now().toString())
        })).asJsonObject
        call(Request.Builder().url(created.get("link").asString).put(media.toRequestBody(null as okhttp3.MediaType?)))
        post("video-messages/send", JsonObject().apply {
            addProperty("messageId", created.get("id").asString)
            addProperty("senderId", sender)
            add("recipientIds", JsonArray().apply { add(deviceId) })
        })
    }

    /**
     * Polls the main looper until some view in the window shows exactly this text.
     */
    private fun MainActivity.waitForText(text: String) =
        idleMainLooperUntil { window.decorView.viewWithText(text) != null }

    private fun MainActivity.clickText(text: String) {
        waitForText(text)
        val found = window.decorView.viewWithText(text)!!
        // A matching label without a click listener fails here instead of the click doing nothing.
        assertTrue(found.hasOnClickListeners())
        found.performClick()
    }
}
