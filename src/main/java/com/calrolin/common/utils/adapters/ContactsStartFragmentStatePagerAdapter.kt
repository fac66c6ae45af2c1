/*
 * Supplies a two-page ViewPager with a friends tab and a recent tab, and passes search text on to
 * them. The tab fragments sit in a list that instantiateItem keeps in step with the pager, so
 * queryDataOnFragments reaches the fragments that are actually shown.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calrolin.ui.R
import com.calrolin.ui.contacts.peoplestart.IQueryFragment
import com.calrolin.ui.contacts.peoplestart.PeopleTabFragment
import com.calrolin.ui.contacts.peoplestart.RecentTabFragment

class ContactsStartFragmentStatePagerAdapter(fm: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(fm) {

    private val tabs = arrayListOf<Fragment>(PeopleTabFragment(), RecentTabFragment())

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        return tabs[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // After state is restored, the FragmentManager may return a recreated fragment instead of
        // the one built in the constructor. Storing it here sends later queries to the attached
        // instance.
        tabs[position] = fragment
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.friends)
            1 -> context.getString(R.string.recent)
            else -> ""
        }
    }

    /**
     * Calls queryData on every tab fragment that implements [IQueryFragment]
     */
    fun queryDataOnFragments(query: String) {
        tabs.forEach { if (it is IQueryFragment) it.queryData(query) }
    }
}
