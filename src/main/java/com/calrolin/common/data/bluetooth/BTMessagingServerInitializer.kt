package com.calrolin.common.data.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.util.Log
import androidx.startup.Initializer

// Enables Bluetooth and starts BTMessagingReceiver at app startup
class BTMessagingServerInitializer : Initializer<BTMessagingReceiver> {

    /**
     * Runs at app startup. Turns the adapter on if it is off, sets the advertised name, starts the
     * receiver and gives the sender the application context.
     */
    override fun create(context: Context) : BTMessagingReceiver {
        Log.d("APP","BTServer init")
        var mBluetoothAdapter : BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
        mBluetoothAdapter.name = "MagentaTogether";
        val bTMessagingServer = BTMessagingReceiver
        bTMessagingServer.startServer(context.applicationContext)
        BTMessagingSender.appContext = context.applicationContext
        return bTMessagingServer
    }

    /**
     * No dependencies, so no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
