/*
 * Supplies a two-page ViewPager with a folder grid page and a shared-media page, each titled by
 * its position.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calrolin.ui.R
import com.calrolin.ui.cloud.CloudFolderGridViewFragment
import com.calrolin.ui.cloud.CloudSharedMediaFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, and the other
 * page stays at STARTED.
 */
class CloudStartPagerAdapter(fm: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both fragments are created once, together with the adapter, and getItem returns these same
     * instances.
     */
    private val tabs = arrayListOf<Fragment>(CloudFolderGridViewFragment(), CloudSharedMediaFragment())

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        return tabs[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {

            0 -> context.getString(R.string.my_media)
            1 -> context.getString(R.string.shared_media)
            else -> ""
        }
    }
}
