/*
 * Runs a three-step group-creation flow inside a navigation host and changes the header views'
 * visibility and labels as the destination changes. The NavController is looked up only once the
 * host view is attached, and every click and observer path that touches navController depends on
 * that lookup having happened. One click listener serves the three header views and chooses, by
 * current destination, whether to pop, finish, navigate or ask the view model to create the group.
 * When the view model publishes a created group, the flow moves to the confirm step.
 */
package com.calrolin.ui.contacts.group.create

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnAttach
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.calrolin.common.base.BaseActivity
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityCreateGroupBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CreateGroupActivity :
    BaseActivity<ActivityCreateGroupBinding>(R.layout.activity_create_group) {
    /**
     * Resolved through Koin on first use. NONE skips locking, so it must be read only on the main
     * thread, as every use here is.
     */
    private val viewModel: CreateGroupActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CreateGroupActivityViewModel>()
    }

    /**
     * Assigned only inside doOnAttach, so any click or observer emission that reaches it before
     * the host is attached throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpView()
        setUpObserver()
    }

    private fun setUpView() {
        val mainActivityNavHost: FragmentContainerView =
            binding.navHostFragmentContainerMainActivity
        // findNavController needs the host fragment to have installed its controller on the view,
        // so the lookup waits until attachment. doOnAttach runs at once if the view is already
        // attached.
        mainActivityNavHost.doOnAttach {
            navController = mainActivityNavHost.findNavController()
            // When a destination already exists, NavController calls a newly added listener
            // immediately, so the header matches the first screen without a separate setup step.
            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                when (destination.id) {
                    R.id.destination_choose_friends -> {
                        binding.imageBack.visibility = View.GONE
                        binding.textCancel.visibility = View.VISIBLE
                        // The label is reset here because the confirm step changes it to Edit, and
                        // going back must restore it.
                        binding.textCancel.text = getString(R.string.cancel)
                        binding.textNext.text = getString(R.string.next)
                    }
                    R.id.destination_name_and_pic -> {
                        binding.imageBack.visibility = View.VISIBLE
                        binding.textCancel.visibility = View.GONE
                        // Cancel is hidden on this step, but its label is still reset so it stays
                        // consistent.
                        binding.textCancel.text = getString(R.string.cancel)
                        binding.textNext.text = getString(R.string.create)
                    }
                    R.id.destination_confirm_group -> {
                        binding.imageBack.visibility = View.GONE
                        binding.textCancel.visibility = View.VISIBLE
                        // On this step the cancel view reads Edit, and its click pops back instead
                        // of finishing.
                        binding.textCancel.text = getString(R.string.edit)
                        binding.textNext.text = getString(R.string.done)
                    }
                }
            }
        }
        // All three views share one listener, which branches on the view id.
        binding.imageBack.setOnClickListener(click)
        binding.textCancel.setOnClickListener(click)
        binding.textNext.setOnClickListener(click)
    }

    /**
     * On Click listener for all the view components
     * on this activity.
     */
    private val click = View.OnClickListener {
        when (it.id) {
            R.id.imageBack -> {
                navController.popBackStack()
            }
            R.id.textCancel -> {
                // Only the confirm step turns Cancel into a step back; on any other step it closes
                // the whole flow.
                if (navController.currentDestination?.id == R.id.destination_confirm_group) {
                    navController.popBackStack()
                } else {
                    finish()
                }
            }
            R.id.textNext -> {
                // On the name-and-pic step, Next is labelled Create.
                when (navController.currentDestination?.id) {
                    R.id.destination_choose_friends -> {
                        navController.navigate(R.id.action_choose_friends_2_name_and_pick)
                    }
                    R.id.destination_name_and_pic -> {
                        // Creation is asynchronous. The move to the confirm step happens later, in
                        // the createdGroup observer.
                        viewModel.createGroup()
                    }
                    R.id.destination_confirm_group -> {
                        // Done on the confirm step closes the flow.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Observes and updates UI as per the latest value from
     * its [LiveData].
     */
    private fun setUpObserver() {
        // Connections load from the cache on every onCreate, before the observers attach.
        viewModel.loadConnections()
        viewModel.createdGroup.observe(this, {
            navController.navigate(R.id.destination_confirm_group)
        })
        // Errors are only printed, with no UI shown.
        viewModel.errors.observe(this, { it.printStackTrace() })
        viewModel.loading.observe(this, { updateLoaderUI(it) })

        viewModel.nextButtonEnable.observe(this, {
            binding.textNext.isEnabled = it
            // A disabled Next is dimmed to half opacity, and the call-friends button follows the
            // same flag.
            binding.textNext.alpha = if (it) 1.0f else 0.5f
            binding.btnCallFriends.isEnabled = it
        })
    }
}
