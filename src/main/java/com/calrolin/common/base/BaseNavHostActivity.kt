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
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(navGraphRes, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.navHostFragment, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }
}
