/*
 * Shows the people tab as one sticky-header list that merges the shared view model's connections
 * and groups, sorted by name, and swaps to an add-friends view when there are no connections. Each
 * LiveData observer rebuilds the whole sorted list, hands it to the adapter, then re-checks which
 * view is visible. A coroutine listens on the event bus channel and, on a connections-focus
 * request, moves focus to the favourites row or the first list row. That listener runs from view
 * creation until onDestroyView cancels it.
 */
package com.calrolin.ui.contacts.peoplestart

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.User
import com.calrolin.common.stickyheader.StickyHeaderDecoration
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.adapters.FriendAdapter
import com.calrolin.common.utils.extensions.getName
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.show
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentPeopleTabBinding
import com.calrolin.ui.main.MainActivityViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.consumeEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PeopleTabFragment :
    BaseFragment<FragmentPeopleTabBinding>(R.layout.fragment_people_tab) {

  private val friendAdapter by lazy { FriendAdapter(requireContext()) }
  private val sharedViewModel: MainActivityViewModel by sharedViewModel()
  /**
   * Holds the event-bus listener so it can be cancelled before a new one starts and when the view
   * is destroyed.
   */
  private var focusJob: Job? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupUI()
    setupObservers()
    setupFocusHandlers()
    // Sets the initial visibility from the current connections value, even before any observer
    // callback has fired.
    displayCorrectViews()
  }

  override fun onDestroyView() {
    // Stops the listener from touching view bindings after the view is gone.
    focusJob?.cancel()
    focusJob = null
    super.onDestroyView()
  }

  private fun setupFocusHandlers() {
    val subscriptions = listSubscription
    val subscription = EventBus.channel.openSubscription()
    subscriptions.add(subscription)
    // Cancels any earlier listener so only one coroutine handles focus requests.
    focusJob?.cancel()
    focusJob = CoroutineScope(Dispatchers.Main).launch {
      // consume cancels the subscription when the block ends, whether it ends normally or by job
      // cancellation.
      subscription.consume {
        consumeEach { event ->
          // Move focus to the favourites row if shown, otherwise to the first contact
          if (event is String && event === "EVENT_REQUEST_CONNECTIONS_FOCUS") {
            if (binding.favorites.isVisible) {
              binding.favorites.requestFocus()
            } else if (binding.recyclerContactsVideoCall.isVisible) {
              // Children are only the rows laid out now, so index 0 is the first shown row; with
              // no rows, nothing gets focus.
              binding.recyclerContactsVideoCall.getChildAt(0)?.requestFocus()
            }
          }
        }
      }
    }
  }

  private fun setupObservers() {
    sharedViewModel.connections.observe(viewLifecycleOwner) { connections ->
      val uniqueConnections = connections?.distinctBy { it.id }
      // Groups are read from the view model's current value, so both sources are merged even
      // before the groups observer fires.
      val allContacts = ArrayList(((uniqueConnections ?: emptyList()) +
              (sharedViewModel.groups.value ?: emptyList()))
          .sortedWith { a, b ->
            val nameA = a.getName()?.uppercase(Locale.getDefault())
            val nameB = b.getName()?.uppercase(Locale.getDefault())
            // compareValues puts null names first, then orders by uppercase name: "bob", null,
            // "Alice" become null, ALICE, BOB.
            compareValues(nameA, nameB)
          })

      friendAdapter.addAll(allContacts)
      displayCorrectViews()
    }

    sharedViewModel.groups.observe(viewLifecycleOwner) { groups ->
      // Replace the groups in the adapter's items, keeping the contacts
      val allItems = friendAdapter.getAllItems()
      // Only the groups are swapped out; users from the last connections update stay in the list.
      allItems.removeAll { it is Group }
      allItems.addAll(groups)
      val sortedList = ArrayList(allItems.sortedWith { a, b ->
        val nameA = a.getName()?.uppercase(Locale.getDefault())
        val nameB = b.getName()?.uppercase(Locale.getDefault())
        compareValues(nameA, nameB)
      })
      friendAdapter.addAll(sortedList)
      displayCorrectViews()
    }
  }

  private fun setupUI() {
    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    binding.recyclerContactsVideoCall.apply {
      adapter = friendAdapter
      addItemDecoration(
        StickyHeaderDecoration(
          friendAdapter,
          false,
          false
        )
      )
      layoutManager = LinearLayoutManager(requireContext())
    }

    // Items that are neither Group nor User do nothing when clicked.
    friendAdapter.setItemClickListener { _, _, item ->
      when (item) {
        is Group -> navigateToGroupDetail(item.id.toString())
        is User  -> navigateToContactDetail(item.id.toString())
      }
    }
  }

  private fun displayCorrectViews() {
    // Only connections decide this: groups alone still show the add-friends view, and null or
    // empty connections count as none.
    val hasConnections = sharedViewModel.connections.value?.isNotEmpty() == true

    if (hasConnections) {
      binding.groupAddFriends.hide()
      binding.scrollContacts.show()
    } else {
      binding.groupAddFriends.show()
      binding.scrollContacts.hide()
    }
  }

  private fun navigateToGroupDetail(groupId: String) {
    // Group and contact details use the same destination and differ only in the boolean, which is
    // false here and true for users.
    val action = PeopleStartFragmentDirections.actionPeopleStartFragmentToContactDetailsFragment(groupId, false)
    findNavController().navigate(action)
  }

  private fun navigateToContactDetail(contactId: String) {
    val action = PeopleStartFragmentDirections.actionPeopleStartFragmentToContactDetailsFragment(contactId, true)
    findNavController().navigate(action)
  }
}
