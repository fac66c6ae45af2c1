package com.calrolin.common.base

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityBaseNavhostBinding

/**
 * An activity that shows one navigation graph. The intent's extras are the start destination's
 * arguments, and the back key walks back through the graph before it closes the activity.
 */
open class BaseNavHostActivity(@NavigationRes private val navGraphRes: Int) :
    BaseActivity<ActivityBaseNavhostBinding>(R.layout.activity_base_navhost) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's root holds the nav host. Its id is set on every creation, so that a host
        // restored after a configuration change finds its container again.
        binding.root.id = R.id.navHostFragmentContainerMainActivity
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(navGraphRes, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.navHostFragmentContainerMainActivity, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }
}
