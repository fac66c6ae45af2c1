/*
 * Base for dialog fragments built on one data-bound layout. onCreateView inflates layoutID into
 * binding, which is not initialized before then and throws if read earlier. onStart stretches the
 * window over the screen each time the dialog starts. showError goes through showMessage, so a
 * subclass that overrides showMessage changes both.
 */
package com.calrolin.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.calrolin.common.data.prefs.SharedPref
import org.koin.android.ext.android.inject

abstract class BaseDialogFragment<VB : ViewDataBinding>(@LayoutRes private val layoutID: Int) : DialogFragment() {

    lateinit var binding: VB
        protected set

    val sharedPref: SharedPref by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutID, container, false)
        // Bound to the view's lifecycle so LiveData stops updating the layout once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialogs are whole screens on the TV.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    open fun showMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    open fun showError(errorMessage: String) {
        showMessage(errorMessage)
    }
}
