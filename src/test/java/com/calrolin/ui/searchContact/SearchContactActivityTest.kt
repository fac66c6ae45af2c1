/*
 * Opens SearchContactActivity for a signed-in device on a 960 by 540 dp xhdpi screen and checks
 * that it stays open and that its result list has an adapter.
 */
package com.calrolin.ui.searchContact

import androidx.recyclerview.widget.RecyclerView
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.SignedInMainActivity
import com.calrolin.ui.SignedInMainActivity.idleUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
class SearchContactActivityTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun opensWithItsResultList() {
        SignedInMainActivity.signIn()

        val activity = Robolectric.buildActivity(SearchContactActivity::class.java).setup().get()
        idleUntil { true }

        assertFalse(activity.isFinishing)
        // Only the adapter's presence is checked, not its item count.
        assertNotNull(activity.findViewById<RecyclerView>(R.id.recycler_search_result).adapter)
    }
}
