/*
 * Ties the group-name field and the picture picker to the activity-scoped
 * CreateGroupActivityViewModel. Edits push the trimmed name, and a picked image is written to a
 * cache file that goes to the view model. An observer then loads the view model's file into the
 * image view with Coil.
 */
package com.calrolin.ui.contacts.group.create.namepic

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged

import coil.Coil
import coil.request.ImageRequest

import com.calrolin.common.base.BaseFragment
import com.calrolin.ui.R
import com.calrolin.ui.contacts.group.create.CreateGroupActivityViewModel
import com.calrolin.ui.databinding.FragmentGroupNamePicBinding

import java.io.File

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The name-and-picture step of creating a group. The chosen picture is copied into the cache, so
 * the later steps hold a File.
 */
class GroupNamePicFragment :
    BaseFragment<FragmentGroupNamePicBinding>(R.layout.fragment_group_name_pic) {

    private val createGroupActivityViewModel: CreateGroupActivityViewModel by sharedViewModel()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A
     * cancelled pick gives a null uri and changes nothing.
     */
    private val choosePicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) createGroupActivityViewModel.updateSelectedProfilePic(copyToCache(uri))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObserver()
    }

    private fun setUpView() {
        // The name kept from an earlier visit of this step is shown again.
        binding.editGroupName.setText(createGroupActivityViewModel.groupName.value)
        // Attached after the restoring setText, so restoring does not echo back. Each later edit
        // pushes its trimmed text, e.g. " Team " becomes "Team".
        binding.editGroupName.doAfterTextChanged {
            createGroupActivityViewModel.updateGroupName(it?.toString()?.trim() ?: "")
        }
        binding.textChoosePic.setOnClickListener {
            choosePicture.launch("image/*")
        }
    }

    private fun setUpObserver() {
        // Tied to the view's lifecycle, and a null file leaves the current image as it is.
        createGroupActivityViewModel.selectedProfilePic.observe(viewLifecycleOwner) { file ->
            if (file != null) {
                Coil.imageLoader(requireContext()).enqueue(
                    ImageRequest.Builder(requireContext()).data(file).target(binding.imageGroupPic).build()
                )
            }
        }
    }

    private fun copyToCache(uri: Uri): File? {
        // The name is fixed, so each pick overwrites the previous picture's file.
        val file = File(requireContext().cacheDir, "group_picture")
        // A provider that yields no stream gives null, and nothing is written.
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
