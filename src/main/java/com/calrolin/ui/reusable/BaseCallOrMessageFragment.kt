/*
 * Builds a dialog where the user picks up to seven contacts for a call or message and shows them
 * in a three-column seat grid. The grid is made of fixed contacts, then the chosen contacts, then
 * filler slots. Taps in the connection list or the favorites row go through handleAddContactToSeat
 * to the view model. The selectedConnectionSet observer then pushes the sorted selection back into
 * the grid and both pickers. When the room LiveData emits a room, CallActivity starts and this
 * screen pops; a null room re-enables the button. Subclasses supply the view model, the button
 * styling and the button action.
 */
package com.calrolin.ui.reusable

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.leanback.widget.BrowseFrameLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseDialogFragment
import com.calrolin.common.data.network.model.User
import com.calrolin.common.stickyheader.StickyHeaderAdapter
import com.calrolin.common.stickyheader.StickyHeaderDecoration
import com.calrolin.common.utils.adapters.ChooseFriendsAdapter
import com.calrolin.common.utils.adapters.FillSpaceAdapter
import com.calrolin.common.utils.adapters.NonRemovableContactAdapter
import com.calrolin.common.utils.adapters.SelectedContactAdapter
import com.calrolin.common.utils.adapters.StartCallSelectingFavoriteAdapter
import com.calrolin.common.utils.broadcastreceivers.NotificationBroadcastReceiver
import com.calrolin.common.utils.displaymodels.NonRemovableContact
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentStartCallOrMessageBinding
import com.calrolin.ui.videocall.CallActivity
import com.calrolin.ui.videocall.CallOrMessageViewModel
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText
import timber.log.Timber
import java.util.Locale
import java.util.UUID

abstract class BaseCallOrMessageFragment(@StringRes val title: Int? =null) : BaseDialogFragment<FragmentStartCallOrMessageBinding>(
    R.layout.fragment_start_call_or_message) {

   /**
    * Set in onCreate because the lazy adapters and the observers read it; touching it earlier
    * throws UninitializedPropertyAccessException.
    */
   lateinit var callOrMessageViewModel : CallOrMessageViewModel
    abstract val viewModel: CallOrMessageViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callOrMessageViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first because it creates the lazy adapters, including the favorites
        // adapter, which needs the binding; the observers and listeners below use the same
        // instances.
        setupUI()
        setupObservers()
        setOnClickListeners()
        setupBroadcastReceiver()
    }

    override fun onDestroy() {
        // Undoes the registration made in setupBroadcastReceiver on the same activity.
        requireActivity().unregisterReceiver(notificationBroadcastReceiver)
        super.onDestroy()
    }

    private val notificationBroadcastReceiver = NotificationBroadcastReceiver()
    private fun setupBroadcastReceiver() {
        // Refresh Connection
        val connectionUpdateFilter = IntentFilter("EVENT_UPDATE_CONNECTIONS")
        // A broadcast with action EVENT_UPDATE_CONNECTIONS runs the callback below; the reloaded
        // connections come back through the friends observer.
        requireActivity().registerReceiver(notificationBroadcastReceiver,connectionUpdateFilter)
        notificationBroadcastReceiver.registerCallback("EVENT_UPDATE_CONNECTIONS") {
            viewModel.getConnections()
        }
    }

    /**
     * Starts from the current selection, or an empty set when none is loaded yet.
     */
    protected val selectingConnectionAdapter: ChooseFriendsAdapter by lazy {
        ChooseFriendsAdapter(
            callOrMessageViewModel.selectedConnectionSet.value ?: setOf(),
            requireContext()
        )
    }


    private val nonRemovableContactAdapter by lazy { NonRemovableContactAdapter() }

    protected val selectedContactsAdapter by lazy { SelectedContactAdapter() }

    private val emptyContactsAdapter by lazy { FillSpaceAdapter() }

    /**
     * The order of the parts sets the seats: fixed contacts fill the first positions, then
     * selected contacts, then fillers, so positions 0 to 6 are the seven seats.
     */
    protected val contactAdapter =
        ConcatAdapter(nonRemovableContactAdapter, selectedContactsAdapter, emptyContactsAdapter)


    /**
     * Every contact must have an id, or the !! throws NullPointerException; the ids go to the view
     * model's filter set, and the filler count is recomputed to leave room for these seats.
     */
    fun addNonRemovableContacts(nonRemovableContacts: List<NonRemovableContact>) {
        nonRemovableContactAdapter.addAll(nonRemovableContacts)
        callOrMessageViewModel.updateFilterSet(nonRemovableContacts.map { it.id!! })
        updateEmptyContactSlots()
    }

    /**
     * Reads binding.favorites, so it must first be touched after the view exists, as setupUI does.
     */
    protected val selectingFavoriteAdapter: StartCallSelectingFavoriteAdapter by lazy {
        StartCallSelectingFavoriteAdapter(
            callOrMessageViewModel.selectedConnectionSet.value ?: mutableSetOf(),
           binding.favorites.getRecycler()
        )
    }

    private val callButtonsFocusHandling: BrowseFrameLayout.OnFocusSearchListener =
        object : BrowseFrameLayout.OnFocusSearchListener {
            private lateinit var lastSelected: View

            // Redirects focus only when the favorites row holds it: up or left go to lastSelected,
            // right goes to the selected grid and any other direction goes to the contact list;
            // any other view keeps focus.
            override fun onFocusSearch(focused: View, direction: Int): View {
                when (focused.id) {
                    binding.favorites.id -> {
                        Timber.i("OldFocus: favorites")
                        return when (direction) {
                            View.FOCUS_UP, View.FOCUS_LEFT -> {
                                lastSelected
                            }
                            View.FOCUS_RIGHT -> {
                                binding.recyclerSelectedFriends
                            }
                            else -> {
                                binding.recyclerContactsVideoCall
                            }
                        }
                    }
                    else -> {
                        return focused
                    }
                }
            }
        }

    /**
     * Subclasses may override this; by default the button is enabled once at least one contact is
     * selected.
     */
    open fun setButtonState(selectedContactsCount : Int){
         binding.btnStartVideoCallOrMessage.setButtonEnabled(selectedContactsCount > 0)
    }

    private fun setupObservers() {
        callOrMessageViewModel.selectedConnectionSet.observe(viewLifecycleOwner) { selectedFriendsSet ->
            val friendsList = (selectedFriendsSet?.toList() ?: listOf()).sortedBy { it.displayName.lowercase(Locale.getDefault()) }
            setButtonState(friendsList.size)
            selectedContactsAdapter.addAll(friendsList)
            updateEmptyContactSlots()
            // Both pickers get the unsorted set so they can mark which items are selected.
            selectingConnectionAdapter.updateSelectionSet(selectedFriendsSet)
            selectingFavoriteAdapter.updateSelectionSet(selectedFriendsSet)
        }

        callOrMessageViewModel.friends.observe(viewLifecycleOwner) {

            val connections =
                (it?.toList() ?: listOf()).sortedBy { connection -> connection.displayName.lowercase(Locale.getDefault()) }
            selectingConnectionAdapter.addAll(connections)

        }

        callOrMessageViewModel.favorites.observe(viewLifecycleOwner) {

            val favorites =
                (it?.toList() ?: listOf()).sortedBy { connection -> connection.displayName.lowercase(Locale.getDefault()) }
            selectingFavoriteAdapter.addAll(favorites)
            // The favorites view is redrawn after its data is replaced.
            binding.favorites.refresh()
        }

        callOrMessageViewModel.room.observe(viewLifecycleOwner) { room ->
            if (room == null) {
                // A null room means setup failed, so the button and its text are reset for another
                // try.
                binding.btnStartVideoCallOrMessage.isEnabled = true
                binding.btnStartVideoCallOrMessage.setText(getString(R.string.start_video_call))
                Toast.makeText(requireContext(),"Video call setup failed!",Toast.LENGTH_SHORT).show()
            } else {
                // The call id is saved before CallActivity starts.
                sharedPref.ongoingCallId = room.id.toString()


                // deviceId is a fresh random UUID on each launch.
                val intent = Intent(requireContext(), CallActivity::class.java)
                    .putExtra("userId", sharedPref.userId.toString())
                    .putExtra("deviceId", UUID.randomUUID().toString())
                    .putExtra("channelId", room.videoCallChannel.id.toString())
                    .putExtra("roomId", room.id.toString())
                startActivity(intent)
                // Removes this picker from the back stack once the call activity has started.
                findNavController().popBackStack()
            }
        }


    }

    private fun setupUI() {

        styleButton(binding.btnStartVideoCallOrMessage)

        title?.let{
            binding.textStartVideoCallOrMessage.text = getString(it)
        }

        binding.recyclerContactsVideoCall.apply {
            adapter = selectingConnectionAdapter
            addItemDecoration(
                StickyHeaderDecoration(
                    selectingConnectionAdapter as StickyHeaderAdapter,
                    false,
                    false
                )
            )
            layoutManager = LinearLayoutManager(requireContext())
        }


        binding.recyclerSelectedFriends.apply {
            adapter = contactAdapter
            // Three columns; the span lookup gives position 6 all three spans. Positions 0–2 fill
            // row one, 3–5 fill row two, and the seventh seat takes row three alone.
            val gridLayoutManager =
                GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            // The seventh seat spans the whole row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position == 6) {
                        return 3
                    }
                    return 1
                }
            }
            layoutManager = gridLayoutManager
            setNumColumns(3)
        }

        binding.favorites.apply {

            setAdapter(selectingFavoriteAdapter)

        }

    }

    /**
     * Fillers are not counted. For example, 2 fixed and 5 selected contacts make 7, so the seats
     * are full.
     */
    private fun areSeatsFilled(): Boolean {
        return nonRemovableContactAdapter.itemCount + selectedContactsAdapter.itemCount >= 7
    }

    private fun setOnClickListeners() {
        binding.btnStartVideoCallOrMessage.setOnClickListener {
            onButtonClick()
        }

        selectingConnectionAdapter.setItemClickListener { _, _, user ->
            handleAddContactToSeat(user)
        }

        selectingFavoriteAdapter.setItemClickListener { _, _, user ->
            handleAddContactToSeat(user)
        }

        selectedContactsAdapter.setItemClickListener { _, _, user ->
            callOrMessageViewModel.removeFriend(user)
            // The grid updates through the selection observer, but both pickers are redrawn here
            // so the removed contact loses its selected mark.
            selectingConnectionAdapter.notifyDataSetChanged()
            selectingFavoriteAdapter.notifyDataSetChanged()
        }

    }

    /**
     * When the seats are full, only a user who is already selected still reaches updateSelection.
     * Adding a new user is blocked with an error message.
     */
    private fun handleAddContactToSeat(user : User){
        if(areSeatsFilled()){
            if (!callOrMessageViewModel.isSelected(user)){
                showError(getString(R.string.member_selection_exceed_msg))
                return
            }
        }
        callOrMessageViewModel.updateSelection(user)
    }

    private fun updateEmptyContactSlots() {
        // Empty seats are seven minus the filled ones. For example, 1 fixed and 3 selected
        // contacts leave 3 fillers.
        emptyContactsAdapter.updateFillers(7 - selectedContactsAdapter.itemCount - nonRemovableContactAdapter.itemCount)
    }

    /**
     * Called by the start button; subclasses decide whether it starts a call or a message.
     */
    abstract fun onButtonClick()

    /**
     * Applied once in setupUI so each subclass can style the start button.
     */
    abstract fun styleButton(button: RoundButtonWithIconAndText)

}
