/*
 * Shows the home-screen card for pending friend requests, with a single request's name or a count
 * that opens the full list. onViewCreated binds the views and click handler, registers observers,
 * then asks the activity-shared view model to load requests. The list it publishes picks which
 * view group is visible. Accept and ignore calls go through a fragment-scoped view model, and each
 * result, including an ignore error, reloads the list so the card follows it.
 */
package com.calrolin.ui.home.components.friendrequest

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.calrolin.common.base.ActionsBottomSheetDialog
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.show
import com.calrolin.ui.R
import com.calrolin.ui.contacts.friendrequests.FriendRequestDialogFragmentViewModel
import com.calrolin.ui.databinding.FragmentHomeFriendRequestBinding
import com.calrolin.ui.main.MainActivityViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FriendRequestHomeFragment : BaseFragment<FragmentHomeFriendRequestBinding>(
    R.layout.fragment_home_friend_request
) {

    /**
     * Shared with the hosting activity, so the request list and its loading live beyond this
     * fragment. NONE skips lazy synchronization, which is enough while access stays on the main
     * thread, as in these fragment callbacks.
     */
    private val mainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<MainActivityViewModel>()
    }
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FriendRequestDialogFragmentViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        // Observers are registered before the load is requested, so the card is already listening
        // when the list arrives.
        mainViewModel.getFriendRequests()
    }

    private fun setupObservers() {
        // The emitted value is ignored; any accept result just triggers a reload.
        viewModel.acceptRequest.observe(viewLifecycleOwner) {
            mainViewModel.getFriendRequests()
        }
        viewModel.ignoreRequest.observe(viewLifecycleOwner) {
            mainViewModel.getFriendRequests()
        }
        // An ignore failure also reloads, so the card falls back to whatever list the activity
        // view model then holds.
        viewModel.ignoreRequestError.observe(viewLifecycleOwner) {
            mainViewModel.getFriendRequests()
        }
        mainViewModel.friendRequest.observe(viewLifecycleOwner) {
            // The plural form follows the count, so 1 and 3 can select different title wordings.
            binding.textFriendRequestTitle.text = resources.getQuantityString(
                R.plurals.new_friend_request,
                it.size
            )
            // Zero hides the whole card, exactly one shows that user's name, and two or more show
            // the count text instead.
            when (it.size) {
                0 -> {
                    binding.layoutFriendRequestHome.hide()
                }
                1 -> {
                    binding.layoutFriendRequestHome.show()
                    binding.groupMultipleFriendRequests.hide()
                    binding.groupSingleFriendRequest.show()
                    setSingleFriendRequest(it[0])
                }
                else -> {
                    binding.layoutFriendRequestHome.show()
                    binding.groupSingleFriendRequest.hide()
                    binding.groupMultipleFriendRequests.show()
                    setMultipleFriendRequest(it.size)
                }
            }
        }
    }

    private fun setMultipleFriendRequest(size: Int) {
        val builder = SpannableStringBuilder()
        val newString = getString(R.string.digit_new, size)
        builder.append(newString)
        // Only the formatted count part is coloured; for size 3 the digit_new text gets the span,
        // while the space and friend_requests text appended after it stay uncoloured because the
        // span is exclusive at its end.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorWhite)), 0, newString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        builder.append(getString(R.string.friend_requests))
        binding.textFriendRequestMultiple.text = builder
    }

    private fun setSingleFriendRequest(request: User) {
        binding.textFriendRequestName.text = request.displayName
    }

    private fun setupUI() {
        // Gives the layout's data-binding expressions access to the shared view model.
        binding.mainActivityViewModel = mainViewModel
        binding.imageAcceptFriendRequest.setOnClickListener(click)
        binding.textSeeAll.setOnClickListener(click)
        binding.textFriendRequestMultiple.setOnClickListener(click)
    }

    /**
     * Initialized when the fragment is constructed, so it is set before setupUI passes it to the
     * three views.
     */
    private val click = View.OnClickListener {
        when (it.id) {
            R.id.textFriendRequestMultiple, R.id.textSeeAll -> {
                findNavController().navigate(R.id.action_home_to_dialog_accept_friend_request)
            }
            R.id.imageAcceptFriendRequest -> {
                ActionsBottomSheetDialog(requireContext()).apply {
                    // Any position other than 0 ignores; singleOrNull sends nothing if the list
                    // has meanwhile become empty or grown past one entry.
                    setActionClickListener { view, position, action ->
                        // The sheet belongs to the single request shown; Accept is the first action.
                        mainViewModel.friendRequest.value?.singleOrNull()?.let { request ->
                            if (position == 0) viewModel.acceptRequest(
                                hashMapOf("authenticatedUser" to sharedPref.userId!!, "otherUser" to request.id)
                            ) else viewModel.ignoreRequest(request.id.toString())
                        }
                        // The sheet closes even when no request was sent.
                        dismissDialog()
                    }
                    // List order fixes the positions the listener checks: accept is 0, ignore is
                    // 1.
                    addActionItems(
                        listOf(
                            ActionsBottomSheetDialog.Action(
                                getString(R.string.accept_this_request),
                                R.drawable.icon_action_success_default_black
                            ),
                            ActionsBottomSheetDialog.Action(
                                getString(R.string.ignore_this_request),
                                R.drawable.icon_action_auto_login_default
                            )
                        )
                    )
                }.showDialog()
            }
        }
    }

}
