/*
 * Asks the user to confirm a factory reset and carries it out once the view model reports success.
 * Accept starts the account deletion in FactoryResetViewModel, and cancel closes the screen. The
 * observer on deleteAccount wipes the device through RecoverySystem on true, or shows a failure
 * message on false.
 */
package com.calrolin.ui.settings.factoryReset

import android.os.Bundle
import android.os.RecoverySystem
import androidx.lifecycle.Observer
import com.calrolin.common.base.BaseActivity
import com.calrolin.common.utils.extensions.hide
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityFactoryResetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FactoryResetActivity : BaseActivity<ActivityFactoryResetBinding>(R.layout.activity_factory_reset) {

    private val viewModel by viewModel<FactoryResetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpUi()
        setUpObserver()
    }

    private fun setUpUi() {
        binding.btnAccept.setOnClickListener {
            viewModel.deleteDeviceAccount()
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }

        // Focus starts on cancel, so pressing select without moving focus leaves the screen
        // instead of resetting the device.
        binding.btnCancel.requestFocus()
    }

    private fun setUpObserver() {

        viewModel.deleteAccount.observe(this, Observer {
            // The value is compared with true and false explicitly because the LiveData value is
            // nullable, and null matches neither branch.
            if (it == true)
            {
                // Both buttons are hidden so no further accept or cancel press can happen while
                // the wipe starts.
                binding.btnCancel.hide()
                binding.btnAccept.hide()
                // rebootWipeUserData blocks until the device reboots, so it runs on a separate
                // thread instead of the main thread.
                Thread {
                    RecoverySystem.rebootWipeUserData(applicationContext)
                }.start()
            }

            if (it == false)
                showMessage(getString(R.string.delete_failed))
        })
    }
}
