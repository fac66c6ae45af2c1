package com.calrolin.common.base

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Drives the main looper until [done] holds: work the app hands to its IO threads ends on the main
 * thread, which under Robolectric is the test thread. Each turn also lets one frame's time pass, so
 * that posted layout passes and animations run.
 */
fun idleMainLooperUntil(timeoutMillis: Long = 30_000, done: () -> Boolean) {
    idleMainLooperUntilValue(timeoutMillis) { if (done()) Unit else null }
}

/** Drives the main looper as [idleMainLooperUntil] does until [value] gives a value, and returns it. */
fun <T : Any> idleMainLooperUntilValue(timeoutMillis: Long = 30_000, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        value()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "not done within $timeoutMillis ms" }
        Thread.sleep(5)
    }
}
