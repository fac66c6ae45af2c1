/*
 * Shows the recipients selected in the shared video message view model as a horizontal, snapping
 * list that starts with an add button, and lets the user remove recipients or send the video.
 * setupUI must run before setupObservers, because the selection observer reads recipientsAdapter,
 * which setupUI creates. Selection changes flow from the view model into the list, the heading
 * count and the send button's enabled state. Tapping a recipient removes it locally and reports
 * the user back to the view model. When the view model emits a worker id, the host activity
 * finishes with that id as its result.
 */
package com.calrolin.ui.videomessage.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.itemdecorations.MarginItemDecoration
import com.calrolin.common.utils.adapters.AddButtonAdapter
import com.calrolin.common.utils.adapters.VideoMessageReviewRecipientsAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentVideoMessageReviewRecipientsBinding
import com.calrolin.ui.videomessage.VideoMessageViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class VideoMessageReviewRecipientsFragment :
    BaseFragment<FragmentVideoMessageReviewRecipientsBinding>(R.layout.fragment_video_message_review_recipients) {

    private lateinit var recipientsAdapter: VideoMessageReviewRecipientsAdapter
    /**
     * Given its single item in init, so the combined list opens with one add button.
     */
    private val addAdapter = AddButtonAdapter()

    private val videoMessageViewModel: VideoMessageViewModel by sharedViewModel()

    /**
     * Runs at construction, so the button item already exists when the adapter is attached in
     * setupUI.
     */
    init {
        addAdapter.addItem(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        setupOnClickListeners()
    }

    private fun setupOnClickListeners() {
        binding.buttonSend.setOnClickListener {
            videoMessageViewModel.uploadVideo(
                this.requireContext()
            )
        }
    }

    private fun setupUI() {
        binding.buttonSend.requestFocus()

        LinearSnapHelper().attachToRecyclerView(binding.verticalGridViewRecipients)
        recipientsAdapter = VideoMessageReviewRecipientsAdapter()
        // The add adapter comes first, so the add button sits before all recipients in the
        // combined list.
        binding.verticalGridViewRecipients.adapter =
            ConcatAdapter(addAdapter, recipientsAdapter)
        binding.verticalGridViewRecipients.addItemDecoration(
            MarginItemDecoration(
                20f,
                resources.displayMetrics
            )
        )
        binding.verticalGridViewRecipients.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // Removes the tapped recipient from the list at once and returns focus to send, then
        // passes the user to updateSelection so the shared selection can follow.
        recipientsAdapter.setItemClickListener { view, i, user ->
            recipientsAdapter.removeItemAt(i)
            binding.buttonSend.requestFocus()
            videoMessageViewModel.updateSelection(user)
        }
        addAdapter.setItemClickListener { view, i, unit ->
            findNavController().navigate(R.id.action_videoMessageReviewRecipientsFragment_to_videoMessageReviewAddMembersFragment)
        }
    }

    private fun setupObservers() {
        videoMessageViewModel.selectedConnectionSet.observe(
            viewLifecycleOwner,
            { selectedUsers ->
                val difference = recipientsAdapter.allItems.toHashSet()
                // Only refresh the adapter when the selection differs from what is shown
                if (!(selectedUsers.containsAll(difference) && difference.containsAll(
                        selectedUsers
                    ))
                ) {
                    // Upper-casing with Locale.ROOT gives a case-insensitive order that does not
                    // depend on the device language, so "bob" sorts before "Carl".
                    recipientsAdapter.addAll(selectedUsers.sortedBy {
                        it.displayName.uppercase(
                            Locale.ROOT
                        )
                    })
                }
                binding.buttonSend.isEnabled = selectedUsers.size != 0
                // With no recipients, send is disabled, so focus moves to the first laid-out
                // child, or nowhere if the list has no children.
                if (selectedUsers.size == 0) {
                    binding.verticalGridViewRecipients.run {
                        if (childCount - 1 >= 0) {
                            getChildAt(0)
                        } else {
                            null
                        }
                    }?.requestFocus()
                }
                binding.textReviewRecipients.text = createSpannableString(selectedUsers.size)
            })

        // Hands the worker id back to the calling activity under this extra key and closes it.
        videoMessageViewModel.workerId.observe(viewLifecycleOwner, {
            val returnIntent = Intent()
            returnIntent.putExtra("VIDEO_MESSAGE_WORKER_ID", it)
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        })
    }

    /**
     * Builds "label (n)": the label is bold, and the rest is tinted with colorWhite65 at 24dp. For
     * a 10-character label and n = 3, bold covers 0..10 and the colour and size spans cover
     * 10..14.
     */
    private fun createSpannableString(recipients: Int): Spannable {
        val text = getString(R.string.review_recipients)
        return SpannableString("${text} (${recipients})").apply {
            setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                0,
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.colorWhite65)),
                text.length,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(24, true),
                text.length,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}
