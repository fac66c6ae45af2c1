/*
 * Lets the user pick group members from a searchable friend list with sticky headers, while a
 * second list shows who is already picked. The selection lives in CreateGroupActivityViewModel,
 * which is shared with the host activity. Taps on either list call the view model, and its
 * LiveData observers refill both adapters. After each change, whether anything is picked is posted
 * to nextButtonEnable. onViewCreated attaches the adapters before registering the observers.
 */
package com.calrolin.ui.contacts.group.create.choosefriend

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer

import com.calrolin.common.base.BaseFragment
import com.calrolin.common.stickyheader.StickyHeaderDecoration
import com.calrolin.common.utils.adapters.ChooseFriendsAdapter
import com.calrolin.common.utils.adapters.SelectedContactAdapter
import com.calrolin.common.utils.extensions.setUpMagentaSearchBar
import com.calrolin.ui.R
import com.calrolin.ui.contacts.group.create.CreateGroupActivityViewModel
import com.calrolin.ui.databinding.FragmentGroupChooseFriendsBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class GroupChooseFriendsFragment :
    BaseFragment<FragmentGroupChooseFriendsBinding>(R.layout.fragment_group_choose_friends) {

    /**
     * Koin's sharedViewModel returns the activity's instance, not one owned by this fragment; the
     * NONE lazy mode does no locking on first access.
     */
    private val createGroupActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        sharedViewModel<CreateGroupActivityViewModel>().value
    }

    /**
     * Seeded with the current selection, or an empty set if the LiveData holds no value yet, so
     * rows already picked start marked.
     */
    private val chooseFriendAdapter by lazy {
        ChooseFriendsAdapter(
            createGroupActivityViewModel.selectedConnectionSet.value ?: emptySet(),
            requireContext()
        )
    }

    private val selectedContactAdapter by lazy { SelectedContactAdapter() }

    private val onQueryTextListener = object : SearchView.OnQueryTextListener {


        // Every keystroke reruns the adapter's filter, and returning true marks the event as
        // handled.
        override fun onQueryTextChange(newText: String?): Boolean {
            chooseFriendAdapter.filter.filter(newText)
            return true
        }

        // Submitting adds nothing, because filtering already follows each text change.
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObserver()
    }


    private fun setUpView() {
        setupSearchBar()
        //Selected Contact
        binding.recyclerSelectedFriends.adapter = selectedContactAdapter
        selectedContactAdapter.setEmptyView(binding.imagePlaceHolder)
        //Available friends
        binding.recyclerFriends.adapter = chooseFriendAdapter
        binding.recyclerFriends.addItemDecoration(
            StickyHeaderDecoration(
                chooseFriendAdapter,
                false,
                false
            )
        )

        // Only taps on the remove icon count; the friend list gets the new set directly here as
        // well as through the selectedConnectionSet observer.
        selectedContactAdapter.setItemClickListener { view, _, mtConnection ->
            if (view.id == R.id.imageRemove) {
                createGroupActivityViewModel.removeFriend(mtConnection)
                chooseFriendAdapter.updateSelectionSet(
                    createGroupActivityViewModel.selectedConnectionSet.value ?: emptySet()
                )
                updateNexButtonUI()
            }
        }
        // Only taps on the row's main area reach updateSelection, and no direct adapter refresh is
        // made here, unlike the remove path.
        chooseFriendAdapter.setItemClickListener { view, _, mtConnection ->
            if (view.id == R.id.itemMain) {
                createGroupActivityViewModel.updateSelection(mtConnection)
                updateNexButtonUI()
            }
        }
    }


    private fun setUpObserver() {
        // The emitted value is ignored, and each emission shows the same fixed message.
        createGroupActivityViewModel.selectionExceed.observe(viewLifecycleOwner, Observer {
            showError(getString(R.string.member_selection_exceed_msg))
        })
        createGroupActivityViewModel.connections.observe(viewLifecycleOwner, Observer {
            Timber.e("Friends Added")
            chooseFriendAdapter.addAll(it)
            updateNexButtonUI()
        })
        createGroupActivityViewModel.selectedConnectionSet.observe(viewLifecycleOwner, Observer {
            // A null set becomes an empty list, so the selected strip is cleared rather than
            // skipped.
            selectedContactAdapter.addAll(it?.toList() ?: emptyList())
            chooseFriendAdapter.updateSelectionSet(it)
            updateNexButtonUI()
        })
    }

    private fun updateNexButtonUI() {
        // Reads the selected adapter's count rather than the view model's set; for example, zero
        // items posts false, and postValue delivers later, not within this call.
        createGroupActivityViewModel.nextButtonEnable.postValue(selectedContactAdapter.itemCount != 0)
    }


    private fun setupSearchBar() {
        binding.searchFriends.setUpMagentaSearchBar()
        binding.searchFriends.setOnQueryTextListener(onQueryTextListener)
    }
}
