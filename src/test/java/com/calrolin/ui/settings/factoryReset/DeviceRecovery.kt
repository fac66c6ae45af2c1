package com.calrolin.ui.settings.factoryReset

import android.content.Context
import android.os.RecoverySystem
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's recovery, which the host does not have: a wipe request is recorded (with the thread
 * that made it) instead of rebooting into recovery.
 */
@Implements(RecoverySystem::class)
class DeviceRecovery {

    companion object {
        val wipeRequests = CopyOnWriteArrayList<Thread>()

        @JvmStatic
        @Implementation
        fun rebootWipeUserData(context: Context) {
            wipeRequests.add(Thread.currentThread())
        }
    }
}
