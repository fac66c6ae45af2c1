/*
 * Opens the contact details screen from the People tab of a signed-in MainActivity. It checks the
 * contact type shown for a user and a group, the four round button labels, and that a video call
 * creates a room at the backend. openDetails waits first for the details fragment and then until
 * its name view reads the clicked name. The w960dp-h540dp qualifier fixes the screen the layouts
 * are checked on.
 */
package com.calrolin.ui.contacts.contactdetails

import android.view.View
import android.widget.TextView
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.PeopleTab
import com.calrolin.ui.R
import com.calrolin.ui.SignedInMainActivity
import com.calrolin.ui.SignedInMainActivity.backend
import com.calrolin.ui.SignedInMainActivity.deviceUserId
import com.calrolin.ui.SignedInMainActivity.idleUntil
import com.calrolin.ui.SignedInMainActivity.koin
import com.calrolin.ui.SignedInMainActivity.shownFragment
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.videocall.CallActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
class ContactDetailsFragmentTest {

    private val seed = StandIns.seed()

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    /**
     * Opens the People tab expecting every seed entry, clicks the one named, and returns the
     * activity and the details fragment once that name is shown.
     */
    private fun openDetails(name: String): Pair<MainActivity, ContactDetailsFragment> {
        val activity = SignedInMainActivity.start().get()
        val list = PeopleTab.open(activity, PeopleTab.seedEntries().size)
        PeopleTab.click(list, name)
        idleUntil { shownFragment(activity) is ContactDetailsFragment }
        val details = shownFragment(activity) as ContactDetailsFragment
        val shownName = details.requireView().findViewById<TextView>(R.id.textContactDisplayName)
        idleUntil { shownName.text.toString() == name }
        return activity to details
    }

    /**
     * Reads the contact type label, compared against string resources rather than literals.
     */
    private fun shownType(details: ContactDetailsFragment) =
        details.requireView().findViewById<TextView>(R.id.textContactType).text.toString()

    @Test
    fun aUsersVideoCallCreatesARoomWithThatUser() {
        val user = seed.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("displayName").asString == "Carla Nowak" }
        val (activity, details) = openDetails("Carla Nowak")
        assertEquals(details.getString(R.string.mobile), shownType(details))
        // Each round button holds its own textRoundButton, so the label is looked up inside each
        // button.
        val words = listOf(R.id.buttonContactVideoCall, R.id.buttonContactVideoMessage, R.id.buttonContactShareMedia, R.id.buttonContactFavorite)
            .map { details.requireView().findViewById<View>(it).findViewById<TextView>(R.id.textRoundButton).text.toString() }
        assertEquals(listOf("Start video call", "Video message", "Share media", "Favorite"), words)

        details.requireView().findViewById<View>(R.id.buttonContactVideoCall).performClick()

        val started = SignedInMainActivity.awaitStarted(activity, CallActivity::class.java)
        val roomId = UUID.fromString(started.getStringExtra("roomId"))
        // The room named by the started call's roomId must invite exactly the device user and
        // Carla Nowak.
        val rooms = backend { koin<RoomApiRepository>().getUsersRooms(deviceUserId) } as ApiSuccess
        assertEquals(setOf(deviceUserId, UUID.fromString(user.get("id").asString)), rooms.response.single { it.id == roomId }.invited)
    }

    @Test
    fun aGroupShowsAsAGroup() {
        val (_, details) = openDetails("Family")

        assertEquals(details.getString(R.string.group), shownType(details))
    }
}
