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
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return
        check(System.currentTimeMillis() < deadline) { "not done within $timeoutMillis ms" }
        Thread.sleep(5)
    }
}
