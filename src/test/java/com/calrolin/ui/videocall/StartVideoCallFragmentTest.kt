/*
 * Robolectric tests for StartVideoCallFragment, the dialog on MainActivity's home screen that
 * picks friends for a call, under a 960x540 xhdpi configuration. openDialog waits until the cache
 * holds the expected number of connections, opens the dialog and waits for its view model to list
 * the same number of friends. choose scrolls to a row, clicks it and returns the adapter's user at
 * that position, and seatsTaken reads the selection size. One test starts a call for two chosen
 * friends and checks the created room; the other fills seven seats and checks that an eighth
 * choice is refused with a snackbar.
 */
package com.calrolin.ui.videocall

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.SignedInMainActivity
import com.calrolin.ui.SignedInMainActivity.backend
import com.calrolin.ui.SignedInMainActivity.deviceUserId
import com.calrolin.ui.SignedInMainActivity.idleUntil
import com.calrolin.ui.SignedInMainActivity.koin
import com.calrolin.ui.SignedInMainActivity.topFragment
import com.calrolin.ui.main.MainActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
class StartVideoCallFragmentTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    /** MainActivity with its connections synced into the cache, and the dialog opened from home. */
    private fun openDialog(controller: ActivityController<MainActivity>, connections: Int): StartVideoCallFragment {
        val activity = controller.get()
        idleUntil {
            // The predicate is false until the cache returns DatabaseSuccess with exactly
            // `connections` entries; any other result counts as not yet.
            val cached = backend { koin<UserApiRepository>().getCacheConnections(deviceUserId.toString()) }
            (cached as? DatabaseSuccess)?.data?.size == connections
        }
        activity.findViewById<View>(R.id.buttonStartVideoCall).performClick()
        idleUntil { topFragment(activity) is StartVideoCallFragment }
        val dialog = topFragment(activity) as StartVideoCallFragment
        // Waiting for the view model's friend count keeps choose from reading a list that is still
        // filling.
        idleUntil { dialog.callOrMessageViewModel.friends.value?.size == connections }
        return dialog
    }

    /** Clicks the friend at [position] of the A–Z list, and gives that friend. */
    private fun choose(dialog: StartVideoCallFragment, position: Int): User {
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.recyclerContactsVideoCall)
        // RecyclerView only binds rows near the visible area, so the row is scrolled to and its
        // holder waited for before clicking.
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.itemMain).performClick()
        // Runs the work the click posted to the main looper before the adapter is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The unchecked cast assumes the adapter holds User items; getItem returns the user at the
        // clicked position.
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as BaseAdapter<*, User>).getItem(position)
    }

    /**
     * The !! fails if the selection has never been set.
     */
    private fun seatsTaken(dialog: StartVideoCallFragment) = dialog.callOrMessageViewModel.selectedConnectionSet.value!!.size

    @Test
    fun startWithTwoChosenFriendsCreatesARoomForThemAndStoresTheOngoingCallId() {
        val controller = SignedInMainActivity.start()
        val dialog = openDialog(controller, connections = 7)
        // Positions 0 and 1 of the list are chosen, then the test waits until both count as seats.
        val chosen = setOf(choose(dialog, 0).id, choose(dialog, 1).id)
        idleUntil { seatsTaken(dialog) == 2 }

        dialog.requireDialog().findViewById<View>(R.id.btnStartVideoCallOrMessage).performClick()

        val activity = controller.get()
        val started = SignedInMainActivity.awaitStarted(activity, CallActivity::class.java)
        // The roomId extra of the started CallActivity must equal the stored ongoing call id.
        val roomId = started.getStringExtra("roomId")
        assertEquals(roomId, koin<SharedPref>().ongoingCallId)
        val rooms = backend { koin<RoomApiRepository>().getUsersRooms(deviceUserId) } as ApiSuccess
        val room = rooms.response.single { it.id == UUID.fromString(roomId) }
        // The invited set includes the device user too: two chosen friends give three ids.
        assertEquals(chosen + deviceUserId, room.invited)
    }

    @Test
    fun choosingPastTheSevenSeatsShowsTheLimitAndKeepsTheSeats() {
        // Two more connections than seats: the device accepts the seed's friend requests first.
        val sharedPref = SignedInMainActivity.signIn()
        // Each request addressed to the signed-in user is accepted from its fromUser, so seven
        // seed connections plus two give the nine that openDialog waits for.
        StandIns.seed().getAsJsonArray("connectionRequests").map { it.asJsonObject }
            .filter { it.get("toUser").asString == sharedPref.userId.toString() }
            .forEach { backend { koin<UserApiRepository>().acceptConnectionRequest(sharedPref.userId!!, UUID.fromString(it.get("fromUser").asString)) } }
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = openDialog(controller, connections = 9)
        (0 until 7).forEach { choose(dialog, it) }
        idleUntil { seatsTaken(dialog) == 7 }

        choose(dialog, 7)

        // The eighth choice must leave the count at seven and show the limit message in the
        // snackbar, found from the dialog's root view by the material library's snackbar text id.
        assertEquals(7, seatsTaken(dialog))
        val message = dialog.requireView().rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(dialog.getString(R.string.member_selection_exceed_msg), message.text.toString())
    }
}
