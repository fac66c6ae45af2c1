package com.calrolin.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.stubs.StandIns
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The README's start as the start examples share it: the device set up as it ships (app installed
 * privileged, backend and broker stand-ins running), App and the launcher activity started, then
 * every screen the app opens, with the companion phone pairing and handing over the device's
 * tokens. Each screen shown has its texts printed and its picture saved under target/screens/,
 * named after [example].
 */
class StartRun(private val example: String) {

    val app = ApplicationProvider.getApplicationContext<Application>()
    private val screens = File("target/screens").apply { mkdirs() }
    private var shown = 0

    /** From the launcher to the main screen of an onboarded device: the main screen. */
    fun onboard(): ActivityController<Activity> {
        HostDevice.installPrivileged()
        // The backend as it ships: at its seed, whatever tests ran before in this JVM.
        StandIns.reset()
        HostDevice.startProviders()

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = launch(launcher)
        show(screen, "splash")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        screen = follow(screen)
        show(screen, "welcome")

        val device = StandIns.seed().getAsJsonObject("device")
        val phone = CompanionPhone()
        phone.requestPairing(pin = 42_0815)
        screen = follow(screen)
        show(screen, "pairing-pin")
        phone.confirmPairing()
        show(screen, "paired")
        phone.send("""{"type":"syncTokensRequestFromCompanionApp","data":$device}""")
        phone.send("""{"type":"setDeviceOnboardingStateToCompleteRequestFromCompanionApp","data":{"onboardingCompleted":true}}""")
        screen = follow(screen)
        settle()
        show(screen, "main")
        return screen
    }

    fun launch(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** The activity the app started last, in front of the one that started it. */
    fun follow(previous: ActivityController<Activity>): ActivityController<Activity> {
        val next = launch(shadowOf(app).nextStartedActivity!!)
        if (previous.get().isFinishing) previous.pause().stop().destroy()
        return next
    }

    /**
     * Waits until the app has started [activity], then opens it as [follow] does. Starts of other
     * activities before it (a screen started again that is already in front) are passed over.
     */
    fun follow(previous: ActivityController<Activity>, activity: KClass<out Activity>): ActivityController<Activity> {
        idleMainLooperUntil {
            val next = shadowOf(app).peekNextStartedActivity()
            if (next != null && next.component?.className != activity.java.name) shadowOf(app).nextStartedActivity
            next?.component?.className == activity.java.name
        }
        return follow(previous)
    }

    /** Lets the screen load what it asks the stand-ins for. */
    fun settle() {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun show(controller: ActivityController<out Activity>, name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        println("== $example ${++shown} $name: ${controller.get().javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        val file = File(screens, "$example-$shown-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
