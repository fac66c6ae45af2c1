/*
 * Shows two swipeable tabs, Contacts and Recent, in a ViewPager tied to a TabLayout. onViewCreated
 * builds the inner adapter, attaches it to the pager and binds the tab strip, which takes its
 * labels from the adapter's page titles. On resume, if the strip has focus and the first tab is
 * selected, it publishes an event through EventBus.
 */
package com.calrolin.ui.contacts.peoplestart

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.EventBus
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentPeopleStartBinding

/**
 * The start fragment for people. In this fragment there are two tabs "Contacts" and "Recent"
 */
class PeopleStartFragment : BaseFragment<FragmentPeopleStartBinding>(R.layout.fragment_people_start) {

    private lateinit var tabsAdapter: ContactsStartTabsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        setupTabs()
    }

    private fun setupTabs() {
        tabsAdapter = ContactsStartTabsAdapter()

        binding.viewPager.adapter = tabsAdapter
        // Runs after the adapter is set, because the tabs are built from the adapter's count and
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //default tab "Contacts" selected
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    override fun onResume() {
        super.onResume()

        // onViewCreated builds the tabs before onResume runs, so getTabAt(0) is not null here when
        // the !! is applied.
        if (binding.tabLayout.hasFocus()) {
            //current selected tab is Contacts then request contacts list focus
            if (binding.tabLayout.getTabAt(0)!!.isSelected()) EventBus.publish("EVENT_REQUEST_CONNECTIONS_FOCUS")
        }


    }

    /**
     * The child fragment manager makes this fragment own the pages. Only the visible page reaches
     * RESUMED, and the other page is held at STARTED.
     */
    inner class ContactsStartTabsAdapter : FragmentStatePagerAdapter(
        childFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        private val  tabs: ArrayList<Fragment> = arrayListOf(PeopleTabFragment(),Fragment())

        override fun getPageTitle(position: Int): CharSequence {

            return when (position) {
                0 -> getString(R.string.contacts)
                1 -> getString(R.string.recent)
                else -> {

                    ""
                }
            }
        }

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            return tabs[position]
        }
    }


}
