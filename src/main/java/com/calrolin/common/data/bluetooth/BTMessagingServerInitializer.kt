/*
 * When an adapter exists but is off, registers a state receiver and requests enable. On STATE_ON
 * the receiver renames the adapter, starts the receiver server and unregisters itself. Otherwise
 * the adapter is renamed at once. In both cases the server also starts immediately, and the sender
 * gets the application context it needs for connectGatt.
 */
package com.calrolin.common.data.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.startup.Initializer

// Enables Bluetooth and starts BTMessagingReceiver at app startup
class BTMessagingServerInitializer : Initializer<BTMessagingReceiver> {

    override fun create(context: Context) : BTMessagingReceiver {
        Log.d("APP","BTServer init")
        // Null on devices without Bluetooth. Then nothing is renamed or enabled, but the server
        // start and context setup below still run.
        val mBluetoothAdapter : BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            context.applicationContext.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        mBluetoothAdapter.name = "MagentaTogether"
                        BTMessagingReceiver.startServer(c.applicationContext)
                        context.applicationContext.unregisterReceiver(this)
                    }
                }
            }, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            mBluetoothAdapter.enable();
        } else {
            mBluetoothAdapter?.name = "MagentaTogether";
        }
        val bTMessagingServer = BTMessagingReceiver
        bTMessagingServer.startServer(context.applicationContext)
        BTMessagingSender.appContext = context.applicationContext
        return bTMessagingServer
    }

    /**
     * With no dependencies, androidx startup can run this initializer without running any other
     * one first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
