/*
 * Shows the confirmation step of group creation by reading state from a view model shared at
 * activity scope. onViewCreated attaches the adapter before registering observers, so the first
 * emission of the selected set reaches an attached list. Observers send the picked picture through
 * Coil, the name into a text view and the selected connections into the sticky-header list. Every
 * observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package com.calrolin.ui.contacts.group.create.confirm

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.calrolin.common.base.BaseFragment
import com.calrolin.ui.R
import com.calrolin.ui.contacts.group.create.CreateGroupActivityViewModel
import com.calrolin.ui.databinding.FragmentGroupConfirmBinding

import java.io.File

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GroupConfirmFragment :
    BaseFragment<FragmentGroupConfirmBinding>(R.layout.fragment_group_confirm) {
    private val createGroupActivityViewModel: CreateGroupActivityViewModel by sharedViewModel()
    private var mediaFile: File? = null
    /**
     * Created on first access and then kept for the fragment's lifetime, so a recreated view
     * reuses the same adapter.
     */
    private val confirmedFriendAdapter: ConfirmedFriendsAdapter by lazy { ConfirmedFriendsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObserver()
    }

    private fun setUpView() {
        binding.recyclerConfirmedFriends.adapter = confirmedFriendAdapter
    }

    private fun setUpObserver() {
        createGroupActivityViewModel.selectedProfilePic.observe(viewLifecycleOwner) {
            // Stored before displayPic runs, because displayPic reads the field rather than taking
            // the file as an argument.
            mediaFile = it
            displayPic()
        }
        createGroupActivityViewModel.groupName.observe(viewLifecycleOwner) { groupName ->
            binding.textGroupName.text = groupName
        }
        createGroupActivityViewModel.selectedConnectionSet.observe(viewLifecycleOwner) {
            // The selected set is copied into a list on every change before it is handed to the
            // adapter.
            confirmedFriendAdapter.addAll(it.toList())
        }
    }

    private fun displayPic() {
        // With a null file the image view is left as it is and no load is queued.
        if (mediaFile != null) {
            // The foreground is cleared so nothing is drawn over the loaded picture.
            binding.imageGroupPic.foreground = null
            val view: ImageView = binding.imageGroupPic
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context).data(mediaFile).target(view).build()
            )
        }

    }
}
