package com.calrolin.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.AppLoader
import com.calrolin.common.utils.helpers.ImageHelper
import com.calrolin.ui.R
import kotlinx.coroutines.channels.ReceiveChannel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes private val layoutID: Int) : Fragment() {

    lateinit var binding: VB
        protected set

    /**
     * Subscriptions the fragment opens; all of them are cancelled when the fragment is destroyed.
     */
    protected val listSubscription = arrayListOf<ReceiveChannel<*>>()

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    val sharedPref: SharedPref by inject()

    protected val imageHelper: ImageHelper by inject()

    private val appLoader: AppLoader by inject { parametersOf(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is available from here on, so subclasses may use it right after this call.
        binding = DataBindingUtil.inflate(inflater, layoutID, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        listSubscription.forEach { it.cancel() }
    }

    protected fun showLoader() {
        appLoader.show()
    }

    protected fun hideLoader() {
        appLoader.dismiss()
    }

    open fun showMessage(message: String) {
        // Without a view there is nothing to anchor the snackbar on, and the message is dropped.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
    }

    open fun showError(errorMessage: String) {
        showMessage(errorMessage)
    }

    /**
     * use to show message for upcoming feature
     */
    fun showUpcomingFeatureMessage() {
        showMessage(getString(R.string.upcoming_feature))
    }
}
