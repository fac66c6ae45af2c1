/*
 * Shows extra details from the ContactViewModel that ContactDetailsFragment also uses, by binding
 * that view model into the layout; the back button leaves the screen.
 */
package com.calrolin.ui.contacts.contactdetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.calrolin.common.base.BaseFragment
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentContactDetailsMoreBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactDetailsMoreFragment : BaseFragment<FragmentContactDetailsMoreBinding>(R.layout.fragment_contact_details_more) {

    private val viewModel: ContactViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // data binding variable id of the view model
        binding.setVariable(3, viewModel)
        // executePendingBindings applies the view model to the views now instead of on the next
        // frame.
        binding.executePendingBindings()
        binding.back.setOnClickListener {
            // Popping the back stack returns to whichever screen opened this one.
            findNavController().popBackStack()
        }
    }
}
