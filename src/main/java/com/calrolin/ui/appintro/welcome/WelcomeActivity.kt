/*
 * Shows a welcome screen and moves on to AppIntroActivity once something happens: the Bluetooth
 * pairing state reports a device, a Bluetooth message arrives, or a key with a known code is
 * pressed. The `active` flag is set only between onStart and onStop. gotoAppIntro checks it, so
 * only a started screen launches the intro and finishes itself.
 */
package com.calrolin.ui.appintro.welcome

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.Observer
import com.calrolin.common.base.BaseActivity
import com.calrolin.common.data.bluetooth.BTMessagingReceiver
import com.calrolin.common.data.bluetooth.BTMessagingServer
import com.calrolin.common.data.bluetooth.BluetoothMessage
import com.calrolin.common.data.bluetooth.BluetoothPairingState
import com.calrolin.ui.R
import com.calrolin.ui.appintro.AppIntroActivity
import com.calrolin.ui.databinding.ActivityAppIntroBinding
import org.jetbrains.anko.startActivity

class WelcomeActivity : BaseActivity<ActivityAppIntroBinding>(R.layout.fragment_welcome_page) {

    /**
     * True only between onStart and onStop, so triggers that fire while the screen is stopped do
     * not navigate.
     */
    var active = false

    override fun onStart() {
        super.onStart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        active = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObserver()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Be sure to call the superclass implementation
        return super.onTouchEvent(event)
    }

    private fun setupObserver() {

        // Observed with this activity as lifecycle owner, so a pairing state that is already set
        // when the screen starts is delivered at once and can navigate immediately.
        BTMessagingServer.pairingState.observe(this, object: Observer<BluetoothPairingState?> {
            override fun onChanged(state: BluetoothPairingState?) {
                // Null and NoDeviceConnected are ignored; any other state counts as a connected
                // device.
                if (state != null && state != BluetoothPairingState.NoDeviceConnected)
                    gotoAppIntro()
            }
        })

        BTMessagingReceiver.receivedMessages.observe(this, object: Observer<BluetoothMessage?> {
            override fun onChanged(message: BluetoothMessage?) {
                // Any non-null message counts as a sign of an active connection, whatever its
                // content.
                if (message != null)
                    gotoAppIntro()
            }
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key except KEYCODE_UNKNOWN triggers navigation, and the event is still passed to
        // the superclass afterwards.
        if (keyCode != KeyEvent.KEYCODE_UNKNOWN) {
            gotoAppIntro()
        }

        return super.onKeyDown(keyCode, event)
    }


    private fun gotoAppIntro() {
        // finish() after starting the intro removes this screen from the back stack, so pressing
        // back does not return here.
        if (active) {
            startActivity<AppIntroActivity>()
            finish()
        }
    }

}
