/*
 * Shows a home-screen card of friend suggestions from the view model's friendSuggestions LiveData.
 * onViewCreated calls the view model first, then wires the binding and starts observing, so every
 * list emitted re-renders the card. An empty list hides the card, one entry shows the
 * single-suggestion group with that user's display name, and more show the multiple-suggestion
 * group with a count line.
 */
package com.calrolin.ui.home.components.friendsuggestion

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.database.entities.MTUserLocal
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.show
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentHomeFriendSuggestionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendSuggestionHomeFragment
    : BaseFragment<FragmentHomeFriendSuggestionBinding>(R.layout.fragment_home_friend_suggestion) {

    val viewModel: FriendSuggestionHomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDummyData()
        setupUI()
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so updates stop with the view; the view model's initial
        // empty list means the first emission hides the card.
        viewModel.friendSuggestions.observe(viewLifecycleOwner) { friends ->
            binding.textFriendSuggestionTitle.text =
                resources.getQuantityString(R.plurals.friend_suggestion, friends.size)

            // Exactly one of the two groups is shown at a time; a list of 3, for example, takes
            // the else branch and passes 3 to setMultipleFriendSuggestion.
            when (friends.size) {
                0 -> binding.layoutHomeFriendSuggestion.hide()
                1 -> {
                    binding.layoutHomeFriendSuggestion.show()
                    binding.groupMultipleFriendSuggestions.hide()
                    binding.groupSingleFriendSuggestion.show()
                    setSingleFriendSuggestion(friends[0])
                }
                else -> {
                    binding.layoutHomeFriendSuggestion.show()
                    binding.groupMultipleFriendSuggestions.show()
                    binding.groupSingleFriendSuggestion.hide()
                    setMultipleFriendSuggestion(friends.size)
                }
            }
        }
    }

    private fun setMultipleFriendSuggestion(size: Int) {
        val result = SpannableStringBuilder().apply {
            val digit = getString(R.string.digit_new, size)
            append(digit)
            // Only the formatted count is coloured, from 0 up to digit.length. INCLUSIVE_EXCLUSIVE
            // keeps the appended space and label out of the span, so they keep the view's own
            // colour.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorWhite)),
                0,
                digit.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(" ")
            append(getString(R.string.friend_suggestions))
        }
        binding.textFriendSuggestionMultiple.text = result
    }

    private fun setSingleFriendSuggestion(user: MTUserLocal) {
        binding.textFriendSuggestionName.text = user.displayName
    }

    private fun setupUI() {
        // Exposes the view model to the layout's data-binding expressions.
        binding.friendSuggestionHomeViewModel = viewModel
        binding.textFriendSuggestionMultiple.setOnClickListener {

        }
        binding.textFriendSuggestionName.setOnClickListener {

        }
        binding.imageAcceptFriendRequest.setOnClickListener {

        }
        binding.textSeeAll.setOnClickListener {

        }
    }
}
