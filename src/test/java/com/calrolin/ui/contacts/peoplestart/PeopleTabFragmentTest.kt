/*
 * Checks that the People tab of a signed-in MainActivity lists exactly PeopleTab.seedEntries in
 * the same order; list equality makes the order part of the check.
 */
package com.calrolin.ui.contacts.peoplestart

import com.calrolin.ui.HostDevice
import com.calrolin.ui.PeopleTab
import com.calrolin.ui.SignedInMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
class PeopleTabFragmentTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun listsTheConnectionsAndGroupsAToZ() {
        val activity = SignedInMainActivity.start().get()
        val expected = PeopleTab.seedEntries()

        val list = PeopleTab.open(activity, expected.size)

        assertEquals(expected, PeopleTab.names(list))
    }
}
