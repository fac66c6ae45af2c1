/*
 * Shows the Bluetooth pairing key from BTMessagingServer.bluetoothPin on an intro page, one digit
 * in each of six text fields. When the view is created, the fragment starts observing the key for
 * the view's lifecycle and also writes the value already held. A later null value clears all six
 * fields.
 */
package com.calrolin.ui.appintro

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.calrolin.common.data.bluetooth.BTMessagingServer
import com.calrolin.ui.R

class IntroPage2Fragment : BaseIntroPageFragment(R.layout.fragment_puk_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Fills the fields from any value already present instead of leaving them empty until the
        // observer runs.
        BTMessagingServer.bluetoothPin.value?.let { setPairingKeyInScreen(it) }
    }

    private fun setupObservers() {
        BTMessagingServer.bluetoothPin.observe(viewLifecycleOwner, Observer { pairingKey ->
            setPairingKeyInScreen(pairingKey)
        })
    }

    /**
     * The key is zero-padded to six characters and each character goes to one field in order, so
     * 4821 becomes "004821" and pin1 shows 0 while pin6 shows 1.
     */
    private fun setPairingKeyInScreen(pairingKey: Int?) {
        if (pairingKey == null) {
            view!!.findViewById<TextView>(R.id.pin1).text = ""
            view!!.findViewById<TextView>(R.id.pin2).text = ""
            view!!.findViewById<TextView>(R.id.pin3).text = ""
            view!!.findViewById<TextView>(R.id.pin4).text = ""
            view!!.findViewById<TextView>(R.id.pin5).text = ""
            view!!.findViewById<TextView>(R.id.pin6).text = ""
        } else {
            val formatted = String.format("%06d", pairingKey).toCharArray()
            view!!.findViewById<TextView>(R.id.pin1).text = formatted[0].toString()
            view!!.findViewById<TextView>(R.id.pin2).text = formatted[1].toString()
            view!!.findViewById<TextView>(R.id.pin3).text = formatted[2].toString()
            view!!.findViewById<TextView>(R.id.pin4).text = formatted[3].toString()
            view!!.findViewById<TextView>(R.id.pin5).text = formatted[4].toString()
            view!!.findViewById<TextView>(R.id.pin6).text = formatted[5].toString()
        }
    }


}
