/*
 * Lets the user pick contacts from a searchable list and a favorites row, shows the picks in a
 * selected row, and starts a video call with them. The selection lives in the view model's
 * selectedConnectionSet. Item clicks go to the view model, and its observer pushes the new set
 * into all three adapters and shows or hides the start button. Pressing start disables the button
 * and calls makeRemoteCall. The room LiveData then either restores the button and shows a toast,
 * or stores the call id and opens CallActivity.
 */
package com.calrolin.ui.videocall

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.itemdecorations.MarginItemDecoration
import com.calrolin.common.stickyheader.StickyHeaderDecoration
import com.calrolin.common.utils.adapters.ChooseFriendsAdapter
import com.calrolin.common.utils.adapters.SelectedContactAdapter
import com.calrolin.common.utils.adapters.StartCallSelectingFavoriteAdapter
import com.calrolin.common.utils.extensions.checkVideoCallPermissions
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.setUpMagentaSearchBar
import com.calrolin.common.utils.extensions.show
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentStartVideoCallDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.UUID

class StartCallFragment : BaseFragment<FragmentStartVideoCallDialogBinding>(R.layout.fragment_start_video_call_dialog) {

    val viewModel by viewModel<StartCallFragmentViewModel>()

    /**
     * Built on first access from the view model's current selection set, so that LiveData must
     * already hold a non-null value by then.
     */
    private val selectingConnectionAdapter by lazy {
        ChooseFriendsAdapter(viewModel.selectedConnectionSet.value!!, requireContext())
    }

    private val selectedCallersAdapter by lazy {
        SelectedContactAdapter()
    }

    /**
     * Reads binding, so it can only be created once the view exists, which setupUI ensures.
     */
    private val selectingFavoriteAdapter by lazy {
        StartCallSelectingFavoriteAdapter(viewModel.selectedConnectionSet.value!!, binding.recyclerFavoriteContacts)
    }

    private val onQueryTextListener = object : SearchView.OnQueryTextListener {
        // Returning false leaves submit handling to the SearchView itself.
        override fun onQueryTextSubmit(query: String?): Boolean = false

        // An empty query brings back the favorites section, and any other text hides it so only
        // the filtered contacts show. Returning true marks the change as handled.
        override fun onQueryTextChange(newText: String?): Boolean {
            if (newText.isNullOrEmpty()) {
                binding.textFavorites.show()
                binding.recyclerFavoriteContacts.show()
            } else {
                binding.textFavorites.hide()
                binding.recyclerFavoriteContacts.hide()
            }

            selectingConnectionAdapter.filter.filter(newText)
            return true
        }

    }

    /**
     * setupUI runs before setupObservers, so the adapters are attached before any LiveData pushes
     * items into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.background)
        setupUI()
        setupObservers()
        setOnClickListeners()
    }

    private fun setupObservers() {
        viewModel.friends.observe(viewLifecycleOwner) {
            selectingConnectionAdapter.addAll(it)
        }

        // On each change the start button is visible only when at least one contact is chosen. The
        // selected row is sorted by the first character of the display name, with nulls first; for
        // example, Zoe and Adam show as Adam, Zoe.
        viewModel.selectedConnectionSet.observe(viewLifecycleOwner) { set ->
            val selectedMemberList = set.orEmpty().toList()
            if (selectedMemberList.isEmpty()) binding.buttonStartVideoCall.hide()
            else binding.buttonStartVideoCall.show()

            selectedCallersAdapter.addAll(selectedMemberList.sortedBy { it.displayName?.firstOrNull() })

            selectingConnectionAdapter.updateSelectionSet(set)
            selectingFavoriteAdapter.updateSelectionSet(set)
        }

        viewModel.favorites.observe(viewLifecycleOwner) {
            selectingFavoriteAdapter.addAll(it)
        }

        // A null room means setup failed. In both branches the button gets back the enabled start
        // label that the click handler replaced.
        viewModel.room.observe(viewLifecycleOwner) { room ->
            if (room == null) {
                binding.buttonStartVideoCall.isEnabled = true
                binding.buttonStartVideoCall.setText(R.string.start_video_call)
                Toast.makeText(requireContext(), "Video call setup failed!", Toast.LENGTH_SHORT).show()
                return@observe
            }

            // Saves the room id as the ongoing call, and gives each launch a fresh random device
            // id.
            sharedPref.ongoingCallId = room.id.toString()
            val intent = Intent(requireContext(), CallActivity::class.java)
                .putExtra("userId", sharedPref.userId.toString())
                .putExtra("deviceId", UUID.randomUUID().toString())
                .putExtra("channelId", room.videoCallChannel.id.toString())
                .putExtra("roomId", room.id.toString())
            binding.buttonStartVideoCall.isEnabled = true
            binding.buttonStartVideoCall.setText(R.string.start_video_call)
            startActivity(intent)
        }
    }

    private fun setupUI() {
        binding.searchContacts.setUpMagentaSearchBar()
        binding.searchContacts.setOnQueryTextListener(onQueryTextListener)
        // Opening the search field hides the soft keyboard.
        binding.searchContacts.setOnSearchClickListener {
            requireContext().getSystemService(InputMethodManager::class.java)
                .hideSoftInputFromWindow(view?.windowToken, 0)
        }

        binding.recyclerContactsVideoCall.adapter = selectingConnectionAdapter
        binding.recyclerContactsVideoCall.addItemDecoration(StickyHeaderDecoration(selectingConnectionAdapter, false, false))

        binding.recyclerSelectedFriends.adapter = selectedCallersAdapter

        binding.recyclerFavoriteContacts.adapter = selectingFavoriteAdapter
        
        binding.recyclerFavoriteContacts.addItemDecoration(
            MarginItemDecoration(16f, resources.displayMetrics)
        )

        // The placeholder image is handed to the adapter as its empty view for when nothing is
        // selected.
        selectedCallersAdapter.setEmptyView(binding.imagePlaceHolder)
    }

    private fun setOnClickListeners() {
        binding.textCancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The button is disabled and relabeled before the remote call, so further taps are ignored
        // until room emits.
        binding.buttonStartVideoCall.setOnClickListener {
            (requireActivity() as AppCompatActivity).checkVideoCallPermissions()

            val callList = viewModel.selectedConnectionSet.value
            if (callList != null) {
                callList.forEach {
                    Timber.i("Calling: ${it.displayName} - ${it.id}")
                }

                binding.buttonStartVideoCall.isEnabled = false
                binding.buttonStartVideoCall.setText(R.string.starting_video_call)
                viewModel.makeRemoteCall()
            }
        }

        selectingConnectionAdapter.apply {
            setItemClickListener { _, _, m ->
                if ((viewModel.selectedConnectionSet.value ?: hashSetOf()).size >= 7 && !viewModel.isSelected(m)) {
                    showError(getString(R.string.member_selection_exceed_msg));
                    return@setItemClickListener
                }
                viewModel.updateSelection(m)
            }
        }

        selectingFavoriteAdapter.apply {
            setItemClickListener { _, _, m ->
                if ((viewModel.selectedConnectionSet.value ?: hashSetOf()).size >= 7 && !viewModel.isSelected(m)) {
                    showError(getString(R.string.member_selection_exceed_msg));
                    return@setItemClickListener
                }
                viewModel.updateSelection(m)
            }
        }

        selectedCallersAdapter.apply {
            // Tapping a selected contact removes it through the view model, and the selection
            // observer then refreshes all three lists.
            setItemClickListener { _, _, m ->
                viewModel.removeFriend(m)
            }
        }
    }
}
