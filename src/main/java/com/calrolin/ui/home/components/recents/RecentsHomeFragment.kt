/*
 * Shows a home-screen summary of recent activity in three sections: missed video calls, missed
 * video messages and shared files. Each section observes its own list from the view model and
 * switches between a hidden state, a compact "N new" count view for two or more items, and a
 * detailed card for exactly one item. The shared container layoutRecentsHome is shown whenever any
 * section has items and is hidden only once all three lists are empty. Observers are tied to
 * viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package com.calrolin.ui.home.components.recents

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.calrolin.common.base.BaseFragment
import com.calrolin.common.data.database.entities.MTPushNotificationLocal
import com.calrolin.common.utils.TimestampFormatter
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.show
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentHomeRecentsBinding

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class RecentsHomeFragment : BaseFragment<FragmentHomeRecentsBinding>(R.layout.fragment_home_recents) {

    /**
     * Koin resolves the view model on first access; LazyThreadSafetyMode.NONE skips
     * synchronization, so this property is only read from the main thread, in lifecycle callbacks
     * and observers.
     */
    val viewModel: RecentsHomeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    // Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered here rather than in onCreate so that they bind to the current
        // viewLifecycleOwner and the binding already exists.
        setupUI()
    }

    // Setup

    private fun setupUI() {
        // The three observers below follow the same pattern. For 0 items both views are hidden;
        // for 2 or more the multiple group shows the count, e.g. 4 gives
        // updateVideoCallMultiple(4); for exactly 1 the single card shows items[0].
        viewModel.missedCalls.observe(viewLifecycleOwner) { items ->
            when {
                // Hide Views
                items.isEmpty() -> {
                    binding.groupMissedVideoCallsMultiple.hide()
                    binding.includeVideoCallSingle.root.hide()
                    // Check if there are also no other items in the RecentsFragment
                    checkHideRecentsFragment()
                }
                // Show multiple item view
                items.size > 1 -> {
                    binding.groupMissedVideoCallsMultiple.show()
                    binding.includeVideoCallSingle.root.hide()
                    // The container is shown again here because an earlier empty emission from any
                    // section may have hidden it.
                    binding.layoutRecentsHome.show()
                    updateVideoCallMultiple(items.size)
                }
                // Show single item view
                else -> {
                    binding.groupMissedVideoCallsMultiple.hide()
                    binding.includeVideoCallSingle.root.show()
                    binding.layoutRecentsHome.show()
                    updateVideoCallSingle(items[0])
                }
            }
        }
        viewModel.missedMessages.observe(viewLifecycleOwner) { items ->
            when {
                // Hide Views
                items.isEmpty() -> {
                    binding.groupMissedVideoMessageMultiple.hide()
                    binding.includeVideoMessageSingle.root.hide()
                    // Check if there are also no other items in the RecentsFragment
                    checkHideRecentsFragment()
                }
                // Show multiple item view
                items.size > 1 -> {
                    binding.groupMissedVideoMessageMultiple.show()
                    binding.includeVideoMessageSingle.root.hide()
                    binding.layoutRecentsHome.show()
                    updateVideoMessageMultiple(items.size)
                }
                // Show single item view
                else -> {
                    binding.groupMissedVideoMessageMultiple.hide()
                    binding.includeVideoMessageSingle.root.show()
                    binding.layoutRecentsHome.show()
                    updateVideoMessageSingle(items[0])
                }
            }
        }
        viewModel.sharedFiles.observe(viewLifecycleOwner) { items ->
            when {
                // Hide Views
                items.isEmpty() -> {
                    binding.groupSharedMediaMultiple.hide()
                    binding.includeSharedMediaSingle.root.hide()
                    // Check if there are also no other items in the RecentsFragment
                    checkHideRecentsFragment()
                }
                // Show multiple item view
                items.size > 1 -> {
                    binding.groupSharedMediaMultiple.show()
                    binding.includeSharedMediaSingle.root.hide()
                    binding.layoutRecentsHome.show()
                    updateSharedMediaMultiple(items.size)
                }
                // Show single item view
                else -> {
                    binding.groupSharedMediaMultiple.hide()
                    binding.includeSharedMediaSingle.root.show()
                    binding.layoutRecentsHome.show()
                    updateSharedMediaSingle(items[0])
                }
            }
        }
    }

    // Helper

    /**
     * Check if missedCalls, missedMessages and sharedFiles are empty and in that case hide the [binding.layoutRecentsHome]
     */
    private fun checkHideRecentsFragment() {
        // All three lists must already hold a value when this runs. The container is hidden only
        // when every list is empty. For example, if calls become empty while messages still hold 2
        // items, the calls views hide but the container stays visible.
        if (viewModel.missedCalls.value!!.isEmpty() && viewModel.missedMessages.value!!.isEmpty() && viewModel.sharedFiles.value!!.isEmpty()) {
            binding.layoutRecentsHome.hide()
        }
    }

    // Update Views

    private fun updateVideoCallMultiple(count: Int) {
        // A count of 1 never reaches this method, because single items use the detailed card
        // instead.
        binding.textVideoCallsMultiple.text = formatNewSpannable(count, R.string.video_calls)
    }

    private fun updateVideoCallSingle(notification: MTPushNotificationLocal) {
        // On this card, only the timestamp comes from the notification. The user name, subtitle
        // and icon are fixed values for the missed-call card.
        binding.includeVideoCallSingle.textUsernameRecentSingleItem.text =
            "Jane Sample"
        binding.includeVideoCallSingle.textActionSubTitleRecentSingleItem.text =
            getString(R.string.missed_video_call)
        // The timestamp is rendered from the notification's creation time, using the current
        // context.
        binding.includeVideoCallSingle.textTimestampRecentSingleItem.text =
            TimestampFormatter.formatTimestampString(notification.timeCreated, requireContext())
        binding.includeVideoCallSingle.imageActionRecentSingleItem.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.icon_communication_call_incoming_default_light
            )
        )
    }

    private fun updateVideoMessageMultiple(count: Int) {
        binding.textVideoMessageMultiple.text = formatNewSpannable(count, R.string.video_messages)
    }

    private fun updateVideoMessageSingle(notification: MTPushNotificationLocal) {
        // As with the call card, only the timestamp below depends on the notification. The name,
        // subtitle and icon are fixed.
        binding.includeVideoMessageSingle.textUsernameRecentSingleItem.text =
            "John Sample"
        binding.includeVideoMessageSingle.textActionSubTitleRecentSingleItem.text =
            getString(R.string.video_message)
        binding.includeVideoMessageSingle.textTimestampRecentSingleItem.text =
            TimestampFormatter.formatTimestampString(notification.timeCreated, requireContext())
        binding.includeVideoMessageSingle.imageActionRecentSingleItem.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.icon_communication_feedback_default
            )
        )
    }

    private fun updateSharedMediaMultiple(count: Int) {
        binding.textSharedMediaMultiple.text = formatNewSpannable(count, R.string.shared_files)
    }

    private fun updateSharedMediaSingle(notification: MTPushNotificationLocal) {
        // The shared-file card follows the same layout. Name, subtitle and icon are constant, and
        // the timestamp comes from notification.timeCreated.
        binding.includeSharedMediaSingle.textUsernameRecentSingleItem.text =
            "Maria Sample"
        binding.includeSharedMediaSingle.textActionSubTitleRecentSingleItem.text =
            getString(R.string.shared_file)
        binding.includeSharedMediaSingle.textTimestampRecentSingleItem.text =
            TimestampFormatter.formatTimestampString(notification.timeCreated, requireContext())
        binding.includeSharedMediaSingle.imageActionRecentSingleItem.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_content_digital_media_default)
        )
    }

    /**
     * Helper function which formats a SpannableStringBuilder for the "x" "item(s)" Strings in the RecentsFragment.
     */
    private fun formatNewSpannable(size: Int, appendString: Int): SpannableStringBuilder {
        // The result has the form "<digit_new formatted with size> <label>". Only the first part
        // is coloured white; the label keeps the TextView's own colour.
        val spannable = SpannableStringBuilder()

        val usernameString = getString(R.string.digit_new, size)
        spannable.append(usernameString)
        // The span covers indices 0 until usernameString.length. For example, if the formatted
        // count text has 5 characters, it covers 0..4. With SPAN_INCLUSIVE_EXCLUSIVE, text
        // inserted at the end is not coloured, so the space and label appended afterwards stay
        // uncoloured.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorWhite)),
            0,
            usernameString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.append(" ")

        // appendString is a string resource id, not literal text, and it is resolved here.
        val ringCallString = getString(appendString)
        spannable.append(ringCallString)

        return spannable
    }
}
