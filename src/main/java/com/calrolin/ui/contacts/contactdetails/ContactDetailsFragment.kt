/*
 * Shows one contact or one group from navigation arguments and offers a video call, a video
 * message and two buttons that only show a notice. onViewCreated asks the shared ContactViewModel
 * to load the item chosen by isUser, then observes its contact, group and room values to fill the
 * header or start a call. When the view is torn down it asks, over EventBus, for focus to return
 * to the fragment container.
 */
package com.calrolin.ui.contacts.contactdetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.extensions.checkVideoCallPermissions
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentContactDetailsBinding
import com.calrolin.ui.videocall.CallActivity
import com.calrolin.ui.videomessage.VideoMessageActivity
import java.util.UUID
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactDetailsFragment : BaseFragment<FragmentContactDetailsBinding>(R.layout.fragment_contact_details) {

    val args: ContactDetailsFragmentArgs by navArgs()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so ContactDetailsMoreFragment sees
     * the same instance and state.
     */
    val viewModel: ContactViewModel by sharedViewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receiveArgs()
        setupUI()
        setupObservers()
        setOnClickListeners()

        // This runs last, after the listeners are set, so the call button holds focus once the
        // screen appears.
        setFocus()
    }

    private fun setFocus() {
        binding.buttonContactVideoCall.requestFocus()
    }

    private fun setOnClickListeners() {
        binding.buttonContactVideoCall.setOnClickListener {
            requireActivity().checkVideoCallPermissions()
            // The remote call's result comes back through viewModel.room, which the observer in
            // setupObservers turns into a CallActivity launch or an error toast.
            viewModel.makeRemoteCall(args.isUser)
        }

        binding.buttonContactFavorite.setOnClickListener {
            showUpcomingFeatureMessage()
        }

        binding.buttonContactShareMedia.setOnClickListener {
            showUpcomingFeatureMessage()
        }

        binding.buttonContactVideoMessage.setOnClickListener {
            requireActivity().startActivity<VideoMessageActivity>()
        }
    }

    private fun receiveArgs() {
        // Only one of the two loaders runs, so only the matching contact or group observer should
        // fill the header.
        if (args.isUser)
            viewModel.getContactUser(args.contactId)
        else
            viewModel.getGroup(args.contactId)
    }

    private fun setupObservers() {
        // The contact and group observers write the same three views, so the later emission wins.
        viewModel.contact.observe(viewLifecycleOwner) { user ->
            binding.textContactDisplayName.text = user.displayName
            binding.imageContactAvatar.setAvatar(user)
            binding.textContactType.text = getString(if (user.isHvcDevice) R.string.device else R.string.mobile)
        }

        viewModel.group.observe(viewLifecycleOwner) { group ->
            binding.textContactDisplayName.text = group.groupName
            binding.imageContactAvatar.setAvatar(group)
            binding.textContactType.text = getString(R.string.group)
        }

        viewModel.room.observe(viewLifecycleOwner) {
            // A null room means the call could not be set up, so the user gets a short toast and
            // no activity starts.
            if (it == null) {
                Toast.makeText(requireContext(), "Video call setup failed!", Toast.LENGTH_SHORT).show()
            } else {
                // Each launch gets a fresh random deviceId, while userId comes from sharedPref and
                // both ids come from the returned room.
                val intent = Intent(requireContext(), CallActivity::class.java)
                        .putExtra("userId", sharedPref.userId.toString())
                        .putExtra("deviceId", UUID.randomUUID().toString())
                        .putExtra("channelId", it.videoCallChannel.id.toString())
                        .putExtra("roomId", it.id.toString())
                        .putExtra("layoutIndex", 0)
                startActivity(intent)
            }
        }
    }

    private fun setupUI() {
        setFavoriteIcon()
    }

    /**
     * A favorite shows the selected icon at full opacity (1.0), and any other contact shows the
     * default icon dimmed to 0.6.
     */
    private fun setFavoriteIcon() =
        if (viewModel.favorite.value!!) {
            binding.buttonContactFavorite.setIcon(R.drawable.icon_action_favorite_selected)
            binding.buttonContactFavorite.setImageAlpha(1.0f)
        } else {
            binding.buttonContactFavorite.setIcon(R.drawable.icon_action_favorite_default)
            binding.buttonContactFavorite.setImageAlpha(0.6f)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // This event is published only after the base class has cleared the view.
        EventBus.publish("EVENT_REQUEST_FRAGMENT_CONTAINER_FOCUS")
    }
}
