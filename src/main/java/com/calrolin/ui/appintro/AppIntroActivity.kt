/*
 * Runs the first-launch intro as a three-page pager that follows the shared Bluetooth pairing
 * state. Incoming Bluetooth messages are observed and passed to a BluetoothServerSocket, whose
 * result becomes the new pairing state. Each pairing-state change, and each page the user selects,
 * goes through setScreenBasedOnPairingState. That method puts the pager on the page for the
 * current state, or records setup as done and moves on to MainActivity.
 */
package com.calrolin.ui.appintro

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.calrolin.common.base.BaseActivity
import com.calrolin.common.data.bluetooth.BTMessagingReceiver
import com.calrolin.common.data.bluetooth.BTMessagingServer
import com.calrolin.common.data.bluetooth.BluetoothMessage
import com.calrolin.common.data.bluetooth.BluetoothPairingState
import com.calrolin.ui.R
import com.calrolin.ui.appintro.bluetoothconnection.BluetoothServerSocket
import com.calrolin.ui.databinding.ActivityAppIntroBinding
import com.calrolin.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import org.koin.androidx.fragment.android.setupKoinFragmentFactory
import org.koin.core.KoinComponent
import org.koin.core.get
import timber.log.Timber

class AppIntroActivity : BaseActivity<ActivityAppIntroBinding>(R.layout.activity_app_intro) {

    private lateinit var adapterIntroPager: IntroPagerAdapter
    val bluetoothServer: BluetoothServerSocket = BluetoothServerSocket()

    /**
     * The first message that arrives while no device is connected or a device is pairing marks the
     * device as paired. The message is then processed on the main thread, and any non-null state
     * it returns replaces the pairing state.
     */
    private val messageObserver = Observer<BluetoothMessage> { bluetoothMessage ->
        Timber.d("Received a new message $bluetoothMessage")
        if (BTMessagingServer.pairingState.value == BluetoothPairingState.NoDeviceConnected || BTMessagingServer.pairingState.value == BluetoothPairingState.DeviceIsPairing)
            BTMessagingServer.setPairingState(BluetoothPairingState.DeviceIsPaired)
        GlobalScope.launch(Dispatchers.Main) {
            val state = bluetoothServer.processIncomingBTMessages(bluetoothMessage)
            state?.let {
                BTMessagingServer.setPairingState(state)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so that fragments the framework restores are built
        // through Koin's fragment factory.
        setupKoinFragmentFactory()
        super.onCreate(savedInstanceState)
        setUpUI()
        setupObserver()
    }


    private fun setupObserver() {
        val messageReceiver = BTMessagingReceiver
        val messagesReceived = messageReceiver.receivedMessages
        messagesReceived.observe(this, messageObserver)

        BTMessagingServer.pairingState.observe(this, Observer { s ->
            setScreenBasedOnPairingState(s.state)
        })
    }

    private fun setUpUI() {
        adapterIntroPager = IntroPagerAdapter(supportFragmentManager)
        binding.viewpagerAppIntro.adapter = adapterIntroPager
        binding.indicatorDots.attachViewPager(binding.viewpagerAppIntro)
        binding.viewpagerAppIntro.addOnPageChangeListener(pageChangeListener)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // A selected page is checked against the pairing state, so a swipe to another page is
        // undone. For example, with DeviceIsPairing, swiping to page 0 gives 0 != 1, and the pager
        // goes back to page 1.
        override fun onPageSelected(position: Int) {
            setScreenBasedOnPairingState(position)
        }
    }

    private fun setScreenBasedOnPairingState(position: Int?) {
        // If the pairing state is null, this throws before any branch runs.
        when (BTMessagingServer.pairingState.value ?: throw NotImplementedError()) {

            BluetoothPairingState.NoDeviceConnected -> {
                if (position == null || position != 0)
                    findViewById<ViewPager>(R.id.viewpagerAppIntro).currentItem = 0
            }
            BluetoothPairingState.DeviceIsPairing -> {
                if (position == null || position != 1)
                    findViewById<ViewPager>(R.id.viewpagerAppIntro).currentItem = 1
            }
            BluetoothPairingState.DeviceIsPaired -> {
                if (position == null || position != 2)
                    findViewById<ViewPager>(R.id.viewpagerAppIntro).currentItem = 2
            }
            // This saves the completed-setup flag, opens MainActivity and closes the intro, so the
            // user cannot come back to it with Back.
            BluetoothPairingState.DeviceSetupIsComplete -> {
                sharedPref.isDeviceSetUpCompleted = true
                startActivity<MainActivity>()
                finish()
            }
            BluetoothPairingState.DeviceGattError -> {
                throw NotImplementedError()
            }
            else -> {
            }
        }
    }


    /**
     * Supplies the pages through Koin. Positions 0, 1 and 2 map to IntroPage1Fragment,
     * IntroPage2Fragment and IntroPage4Fragment, and only the page on screen is resumed.
     */
    class IntroPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), KoinComponent {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> get<IntroPage1Fragment>()
                1 -> get<IntroPage2Fragment>()
                2 -> get<IntroPage4Fragment>()
                else -> Fragment()
            }

        }

        /**
         * With a count of 3, the pager never asks for a position that would reach the empty else
         * branch.
         */
        override fun getCount(): Int {
            return 3
        }
    }
}
