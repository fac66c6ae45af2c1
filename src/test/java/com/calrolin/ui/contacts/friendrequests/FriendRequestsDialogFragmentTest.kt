/*
 * Checks the friend requests dialog, reached from the home screen's request count and See all:
 * accept turns a request into a connection, and ignore drops it without one. requesters holds the
 * seed's requests to the device user in seed order. Both tests act on row 0 and expect
 * requesters[1] to remain, so the seed needs at least two such requests and row 0 must match
 * requesters[0].
 */
package com.calrolin.ui.contacts.friendrequests

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.UserApiRepository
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
class FriendRequestsDialogFragmentTest {

    private val seed = StandIns.seed()
    /**
     * Only requests whose toUser is the device user are kept, mapped to the requesting user's id.
     */
    private val requesters = seed.getAsJsonArray("connectionRequests").map { it.asJsonObject }
        .filter { it.get("toUser").asString == deviceUserId.toString() }
        .map { UUID.fromString(it.get("fromUser").asString) }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    /**
     * Finds a user's display name in the seed; first throws if the id is absent.
     */
    private fun seedName(id: UUID) = seed.getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("id").asString == id.toString() }.get("displayName").asString

    /** The home's friend-request count, then See all, gives the dialog's list. */
    private fun openRequests(activity: MainActivity): RecyclerView {
        val count = activity.findViewById<TextView>(R.id.textFriendRequestMultiple)
        idleUntil { count.isShown }
        // Lowercased so the label's casing does not matter; two requests must read "2 new friend
        // requests".
        assertEquals("${requesters.size} new friend requests", count.text.toString().lowercase())
        activity.findViewById<View>(R.id.textSeeAll).performClick()
        idleUntil { topFragment(activity) is FriendRequestsDialogFragment }
        // The list lives in the dialog's window, so it is looked up on requireDialog rather than
        // the fragment view.
        val dialog = (topFragment(activity) as FriendRequestsDialogFragment).requireDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerFriendRequests)
        // Waits until every request has a row, so getChildAt(0) exists for the click.
        idleUntil { list.childCount == requesters.size }
        return list
    }

    /**
     * Ids of the device user's connections as the backend reports them, fetched after the click.
     */
    private fun connectionsAtTheBackend() =
        (backend { koin<UserApiRepository>().getUserConnections(deviceUserId) } as ApiSuccess).response.map { it.id }

    @Test
    fun acceptMakesTheUserAConnectionAndLeavesTheList() {
        val activity = SignedInMainActivity.start().get()
        val list = openRequests(activity)

        list.getChildAt(0).findViewById<View>(R.id.viewAccept).performClick()

        // The adapter drops the handled request, one fewer than the start.
        idleUntil { list.adapter!!.itemCount == requesters.size - 1 }
        assertTrue(requesters[0] in connectionsAtTheBackend())
        // The home shows the one request left, by name.
        val name = activity.findViewById<TextView>(R.id.textFriendRequestName)
        idleUntil { name.isShown }
        assertEquals(seedName(requesters[1]), name.text.toString())
    }

    @Test
    fun ignoreDropsTheRequestWithoutAConnection() {
        val activity = SignedInMainActivity.start().get()
        val list = openRequests(activity)

        list.getChildAt(0).findViewById<View>(R.id.viewIgnore).performClick()

        idleUntil { list.adapter!!.itemCount == requesters.size - 1 }
        assertFalse(requesters[0] in connectionsAtTheBackend())
        val incoming = backend { koin<UserApiRepository>().findIncomingConnectionRequests(deviceUserId) } as ApiSuccess
        // Only the second request is still incoming, so ignore removed the first without
        // connecting.
        assertEquals(listOf(requesters[1]), incoming.response.map { it.id })
    }
}
