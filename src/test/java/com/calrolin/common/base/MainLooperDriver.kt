package com.calrolin.common.base

import android.os.Looper
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs a suspending call on a background thread while the test thread drives the main looper:
 * BaseRepository builds every result on Dispatchers.Main, which under Robolectric is the test thread.
 */
fun <T> awaitDrivingMainLooper(timeoutMillis: Long = 30_000, block: suspend () -> T): T {
    val result = AtomicReference<Result<T>>()
    Thread { result.set(runCatching { runBlocking { block() } }) }.start()
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (result.get() == null) {
        check(System.currentTimeMillis() < deadline) { "no result within $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result.get().getOrThrow()
}
