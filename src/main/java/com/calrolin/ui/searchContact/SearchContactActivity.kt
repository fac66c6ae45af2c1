/*
 * Lists users found by a contact search and reacts to the view model's result, error and
 * connection events. Each result makes the list visible and appends that user, while an error
 * hides the list, shows the no-results text and displays the error message. Any connection event
 * closes the screen.
 */
package com.calrolin.ui.searchContact

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.calrolin.common.base.BaseActivity
import com.calrolin.common.utils.adapters.SearchContactsRecyclerViewAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivitySearchContactBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SearchContactActivity : BaseActivity<ActivitySearchContactBinding>(R.layout.activity_search_contact) {
    private val viewModel: SearchContactActivityViewModel by viewModel()

    private val recyclerViewAdapter: SearchContactsRecyclerViewAdapter = SearchContactsRecyclerViewAdapter()
    /**
     * Assigned only when the posted runnable runs, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberUtil: PhoneNumberUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load the phone number util later through the handler rather than during onCreate
        handler.post {
            phoneNumberUtil = PhoneNumberUtil.getInstance()
        }
        setupUI()
        setupObservers()
    }

    private fun setupObservers() {
        /**
         * Whenever query result observer fires, add result to recycler view.
         */
        viewModel.livedataSearchContactsQueryResult.observe(this) {
            binding.recyclerSearchResult.visibility = View.VISIBLE
            binding.textNoSearchResults.visibility = View.GONE
            // The single user is wrapped in a list, so each event adds one row.
            recyclerViewAdapter.addAll(listOf(it))
        }
        viewModel.errors.observe(this) {
           binding.recyclerSearchResult.visibility = View.GONE
           binding.textNoSearchResults.visibility = View.VISIBLE
           // Relies on every error carrying a localized message.
           showMessage(it.localizedMessage!!)
           Timber.e(it.localizedMessage!!)
        }
        viewModel.userConnected.observe(this) {
            if (it) {
                // Only true shows the acceptance message; finish runs for false as well.
                showMessage("Friend request accepted.")
            }
            finish()
        }
    }

    private fun setupUI() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerSearchResult.run {
            layoutManager = LinearLayoutManager(this@SearchContactActivity)
            adapter = recyclerViewAdapter
        }
    }

}
