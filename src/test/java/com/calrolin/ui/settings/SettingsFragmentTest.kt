/*
 * Shows SettingsFragment alone in a bare FragmentActivity on a landscape 960 by 540 dp screen. It
 * checks the six row titles and the Wi-Fi row's status line, that the reset row starts
 * FactoryResetActivity, and that the Wi-Fi row instead shows the upcoming-feature message. Rows
 * are read through row, which scrolls each position into view first, because the RecyclerView only
 * has view holders for rows on screen.
 */
package com.calrolin.ui.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.settings.factoryReset.FactoryResetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsFragmentTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    /**
     * Collects the text of every TextView below view, depth first in child order; other leaf views
     * add nothing, so a row with a title and a subtitle gives [title, subtitle].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * commitNow attaches the fragment before returning, so its binding exists for the wait, which
     * lasts until at least one row is laid out.
     */
    private fun showSettings(): Pair<FragmentActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleMainLooperUntil { fragment.binding.recyclerViewSettings.childCount > 0 }
        return activity to fragment
    }

    /** The row at [position], scrolled into the list's window as the D-pad would. */
    private fun row(fragment: SettingsFragment, position: Int): View {
        val rows = fragment.binding.recyclerViewSettings
        rows.scrollToPosition(position)
        // The scroll takes effect only once the looper runs, so the view holder is waited for
        // before it is used.
        idleMainLooperUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theListShowsTheSettingsAndResetDeviceOpensTheResetScreen() {
        val (activity, fragment) = showSettings()
        // The first text of each row is its title.
        val titles = (0 until 6).map { texts(row(fragment, it)).first() }
        assertEquals(6, fragment.binding.recyclerViewSettings.adapter!!.itemCount)
        assertEquals(
            listOf(
                activity.getString(R.string.wifi), activity.getString(R.string.location),
                activity.getString(R.string.device_sound_setting), activity.getString(R.string.reset_device),
                activity.getString(R.string.software_version, "0.0.95-dev"), activity.getString(R.string.terms_of_service)
            ),
            titles
        )
        // Empty texts are dropped, leaving the Wi-Fi title followed by its status line.
        assertEquals(
            listOf(activity.getString(R.string.wifi), "HomeNetwork | Connected"),
            texts(row(fragment, 0)).filter { it.isNotEmpty() }.take(2)
        )

        // Row 3 is reset device, by the order checked above.
        row(fragment, 3).performClick()

        assertEquals(FactoryResetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anotherRowShowsTheUpcomingFeatureMessage() {
        val (activity, fragment) = showSettings()

        row(fragment, 0).performClick()
        // Row 0 is Wi-Fi, and the message is looked for anywhere in the window's views.
        idleMainLooperUntil { activity.getString(R.string.upcoming_feature) in texts(activity.window.decorView) }

        // No screen is started for that row.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
