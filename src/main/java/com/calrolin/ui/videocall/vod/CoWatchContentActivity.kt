/*
 * Shows a two-tab pager for choosing co-watch content. An inner adapter supplies the fragments. A
 * TabLayoutMediator labels each tab from the adapter's title list. After setup the second tab is
 * selected.
 */
package com.calrolin.ui.videocall.vod

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.calrolin.common.base.BaseActivity
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityCowatchContentBinding
import com.calrolin.ui.watch.WatchBrowseFragment

import org.koin.core.KoinComponent

class CoWatchContentActivity : BaseActivity<ActivityCowatchContentBinding>(R.layout.activity_cowatch_content) {
    private lateinit var tabsAdapter: CoWatchContentTabsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        setupTabs()

    }

    private fun setupTabs() {
        tabsAdapter = CoWatchContentTabsAdapter()
        binding.viewPager.adapter = tabsAdapter
        // The mediator looks up each label in tabTitle by position, so tabTitle needs an entry for
        // every index below tabs.size.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabsAdapter.tabTitle[position] }.attach()
        // Index 1 is the WatchBrowseFragment tab, so movies and shows open instead of the first
        // tab.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
    }

    inner class CoWatchContentTabsAdapter : FragmentStateAdapter(this@CoWatchContentActivity), KoinComponent {

        /**
         * The fragments are built once, when the adapter is created, and createFragment returns
         * them by index. Their order must match the order of tabTitle.
         */
        private val tabs: ArrayList<Fragment> = arrayListOf(
            Fragment(),
            WatchBrowseFragment().apply { isCoWatchSession = true },
        )

        val tabTitle: ArrayList<String> =
            arrayListOf(getString(R.string.my_media), getString(R.string.movies_amp_shows))

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment = tabs[position]
    }
}
