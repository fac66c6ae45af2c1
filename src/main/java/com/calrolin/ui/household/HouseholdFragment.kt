/*
 * Shows the household screen: a main item with the household name and avatar, and a vertical list
 * of other members. On view creation it calls getAndUpdateHousehold on the shared
 * MainActivityViewModel, then sets up the views, observes myHousehold and installs focus handling.
 * A global focus listener on the root layout publishes EVENT_UPDATE_MAIN_LAYOUT when focus lands
 * on the root or leaves the layout. It also remembers the last focused child, so focus returns to
 * that child when the layout is entered again. onDestroyView removes the listener and clears the
 * remembered view, because both belong to the destroyed view hierarchy.
 */
package com.calrolin.ui.household

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.adapters.HomeHousehouldRecyclerViewAdapter
import com.calrolin.common.utils.extensions.hasChild
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentHouseholdBinding
import com.calrolin.ui.main.MainActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HouseholdFragment :
    BaseFragment<FragmentHouseholdBinding>(layoutID = R.layout.fragment_household) {
    /**
     * sharedViewModel scopes this to the host activity, so other fragments of that activity see
     * the same myHousehold.
     */
    private val viewModel: MainActivityViewModel by sharedViewModel()

    private val recyclerViewAdapter = HomeHousehouldRecyclerViewAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling this before observing is fine, because LiveData hands its latest value to an
        // observer when the observer registers.
        viewModel.getAndUpdateHousehold()

        setupUI()
        setupObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        focusChangeListener?.let {
            binding.layoutHouseholdFragment.viewTreeObserver.removeOnGlobalFocusChangeListener(it)
        }
        focusChangeListener = null
        lastFocusedView = null
        super.onDestroyView()
    }

    /**
     * Null until focus first leaves the layout; while null, focus that lands on the root goes to
     * the main household item instead.
     */
    private var lastFocusedView: View? = null

    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    private fun setupListeners() {

        // A reference is kept so that onDestroyView can remove this exact listener instance.
        focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            // Kiểm tra các focus cũ mới
            val isOldFocusInLayout = binding.layoutHouseholdFragment.hasChild(oldFocus)
            val isNewFocusInLayout = binding.layoutHouseholdFragment.hasChild(newFocus)

            binding.run {
                // Example: focus moves from a member row to a view outside the layout, so that row
                // is stored. Later, when focus lands on the root layout, the stored row is asked
                // to take focus again.
                when {
                    // Focus mới là layout cha
                    newFocus == binding.layoutHouseholdFragment -> {
                        // Publish event chung một lần
                        EventBus.publish("EVENT_UPDATE_MAIN_LAYOUT")

                        // Xử lý focus trước đó/mới
                        if (lastFocusedView == null) {
                            view!!.findViewById<View>(R.id.itemHouseholdMain).requestFocus()
                        } else {
                            lastFocusedView!!.requestFocus()
                        }
                    }

                    // Rời khỏi vùng layout
                    isOldFocusInLayout && !isNewFocusInLayout -> {
                        // Publish event chung một lần
                        EventBus.publish("EVENT_UPDATE_MAIN_LAYOUT")

                        // Lưu trạng thái focus cũ
                        lastFocusedView = oldFocus
                    }
                }
            }
        }.also { binding.layoutHouseholdFragment.viewTreeObserver.addOnGlobalFocusChangeListener(it) }

        val imgAvatar = binding.itemHouseholdMain.imageAvatar
        // Setting the avatar's up target to itself stops D-pad up from moving focus away from the
        // avatar.
        imgAvatar.nextFocusUpId = imgAvatar.id

        // Khi khoảng trống cuối nhận focus, chuyển focus lên trên
        binding.emptySpaceBottomHousehold.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // focusSearch returns null when nothing focusable lies above; in that case focus
                // stays on the empty space.
                view.focusSearch(View.FOCUS_UP)?.requestFocus()
            }
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observer stops with the view; a null household
        // leaves the UI as it is.
        viewModel.myHousehold.observe(viewLifecycleOwner) { household ->
            if(household != null) {
                binding.run {
                    itemHouseholdMain.run {
                        // Set alias
                        textDisplayAlias.text = household.name

                        // Set avatar
                        imageAvatar.setAvatar(household)
                    }

                    // Set data for recyclerview
                    recyclerViewAdapter.addAll(household.members.filter { m -> m.isHvcDevice.not() && m.id != sharedPref.userId })
                }
            }
        }
    }

    private fun setupUI() {
        binding.itemHouseholdMain.run {
            // Ẩn trạng thái online
            imageContactStatus.visibility = View.GONE

            // viewBackground serves as the focus highlight. It is shown only while the avatar
            // holds focus.
            imageAvatar.setOnFocusChangeListener { _, hasFocus ->
                viewBackground.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
        binding.recyclerViewHouseHold.run {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }
}
