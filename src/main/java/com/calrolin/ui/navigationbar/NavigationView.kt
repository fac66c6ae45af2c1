package com.calrolin.ui.navigationbar

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calrolin.ui.databinding.ViewNavigationBinding

/**
 * The side bar: the five NavigationItem tabs of view_navigation, whose ids are the ids of the tab
 * graphs.
 */
class NavigationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding = ViewNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    private val items: List<NavigationItem>
        get() = listOf(
            binding.navigationHome,
            binding.navigationPeople,
            binding.navigationWatch,
            binding.navigationCloud,
            binding.navigationSettings
        )

    /**
     * Gives every graph its own NavHostFragment in the container, so each tab keeps its back
     * stack; a tab's item shows its graph and becomes the active one. The first graph is shown
     * first. The returned LiveData holds the NavController of the shown tab.
     */
    fun setupWithNavController(
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        intent: Intent
    ): LiveData<NavController> {
        val selectedNavController = MutableLiveData<NavController>()
        val hosts = navGraphIds.mapIndexed { index, graphId ->
            obtainNavHost(fragmentManager, "navigationHost#$index", graphId, containerId)
        }

        fun select(index: Int) {
            val transaction = fragmentManager.beginTransaction()
            hosts.forEachIndexed { i, host ->
                if (i == index) transaction.attach(host).setPrimaryNavigationFragment(host) else transaction.detach(host)
            }
            transaction.setReorderingAllowed(true).commitNow()
            items.forEachIndexed { i, item -> item.setActive(i == index) }
            selectedNavController.value = hosts[index].navController
        }

        items.forEachIndexed { index, item ->
            if (index < hosts.size) item.setOnClickListener { select(index) }
        }
        val deepLinked = hosts.indexOfFirst { it.navController.handleDeepLink(intent) }
        select(if (deepLinked >= 0) deepLinked else 0)
        return selectedNavController
    }

    private fun obtainNavHost(
        fragmentManager: FragmentManager,
        tag: String,
        @NavigationRes graphId: Int,
        @IdRes containerId: Int
    ): NavHostFragment {
        (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
        val host = NavHostFragment.create(graphId)
        fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
        return host
    }
}
