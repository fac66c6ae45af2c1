/*
 * Wraps a Runnable and calls it unchanged whenever run is invoked.
 */
package com.calrolin.ui.videocall

internal class UiThreadRunnable(private val action: Runnable) : Runnable {
    override fun run() {
        action.run()
    }
}
