/*
 * Bottom dialog that lists pending friend requests and lets the user accept or ignore each one. A
 * tap on viewAccept or viewIgnore calls FriendRequestDialogFragmentViewModel. Every result,
 * including an error, triggers a refetch through the activity-scoped MainActivityViewModel. That
 * refetch's friendRequest list then refills the adapter and subtitle, or dismisses the dialog when
 * it is empty.
 */
package com.calrolin.ui.contacts.friendrequests

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.calrolin.common.base.BaseDialogFragment
import com.calrolin.common.utils.extensions.toHtml
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentDialogFriendRequestsBinding
import com.calrolin.ui.main.MainActivityViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendRequestsDialogFragment : BaseDialogFragment<FragmentDialogFriendRequestsBinding>(R.layout.fragment_dialog_friend_requests) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, in which case the safe calls leave the default animation in
        // place.
        dialog.window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation

        return  dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        setUpObserver()
    }

    private fun setUpView() {
        binding.imageCollapse.setOnClickListener {
            dismiss()
        }
        binding.recyclerFriendRequests.adapter = friendRequestAdapter
        friendRequestAdapter.setItemClickListener { view, _, user ->
            when(view.id) {
                // The keys must match the ones acceptRequest casts to UUID. The stored userId must
                // be non-null here, or the not-null assertion throws.
                R.id.viewAccept -> viewModel.acceptRequest(
                    hashMapOf("authenticatedUser" to sharedPref.userId!!, "otherUser" to user.id)
                )
                // The id is passed as a String and parsed back to a UUID inside ignoreRequest.
                R.id.viewIgnore -> viewModel.ignoreRequest(user.id.toString())
            }
        }
    }

    private fun setUpObserver() {
        // A refetch replaces the rows instead of removing the handled one locally, so the list
        // always reflects the server's answer.
        viewModel.acceptRequest.observe(viewLifecycleOwner) {
            mainViewModel.getFriendRequests()
        }
        viewModel.ignoreRequest.observe(viewLifecycleOwner) {
            mainViewModel.getFriendRequests()
        }
        viewModel.ignoreRequestError.observe(viewLifecycleOwner) {
            mainViewModel.getFriendRequests()
        }

        // For three requests, getQuantityString picks the plural form for quantity 3 and also
        // formats 3 into the text.
        mainViewModel.friendRequest.observe(viewLifecycleOwner) { requests ->
            if (requests.isEmpty()) dismiss()
            friendRequestAdapter.addAll(requests)
            binding.textSubtitle.isVisible = requests.isNotEmpty()
            binding.textSubtitle.text = resources.getQuantityString(
                R.plurals.you_ve_got_1_s_friend_requests,
                requests.size,
                requests.size
            ).toHtml().toString()
        }
    }

    /**
     * sharedViewModel returns the activity's instance, so this dialog and the activity see the
     * same friendRequest data. viewModel is scoped to this dialog alone.
     */
    private val mainViewModel by sharedViewModel<MainActivityViewModel>()
    private val viewModel by viewModel<FriendRequestDialogFragmentViewModel>()
    private val friendRequestAdapter by lazy { FriendRequestAdapter() }
}
