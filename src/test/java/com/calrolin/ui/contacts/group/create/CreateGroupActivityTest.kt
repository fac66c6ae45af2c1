/*
 * Walks CreateGroupActivity through three destinations: pick two friends, name the group, confirm.
 * It then checks the backend's groups and the People tab of a new MainActivity. The test first
 * waits for seven cached connections so the friends list has data. It selects positions 0 and 1
 * and keeps those User objects from the adapter to compare with the group's members.
 */
package com.calrolin.ui.contacts.group.create

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.repository.GroupApiRepository
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.ui.HostDevice
import com.calrolin.ui.PeopleTab
import com.calrolin.ui.R
import com.calrolin.ui.SignedInMainActivity
import com.calrolin.ui.SignedInMainActivity.backend
import com.calrolin.ui.SignedInMainActivity.deviceUserId
import com.calrolin.ui.SignedInMainActivity.idleUntil
import com.calrolin.ui.SignedInMainActivity.koin
import com.calrolin.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
class CreateGroupActivityTest {

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun aGroupOfTwoFriendsAndANameIsMadeAtTheBackendAndListed() {
        SignedInMainActivity.start()
        // Waits for seven cached connections; the friends list below is expected to show the same
        // seven.
        idleUntil {
            val cached = backend { koin<UserApiRepository>().getCacheConnections(deviceUserId.toString()) }
            (cached as? DatabaseSuccess)?.data?.size == 7
        }
        val activity = Robolectric.buildActivity(
            CreateGroupActivity::class.java, Intent(SignedInMainActivity.app(), CreateGroupActivity::class.java)
        ).setup().get()

        val friends = activity.findViewById<RecyclerView>(R.id.recyclerFriends)
        // More than one laid-out row is needed because two positions are clicked.
        idleUntil { friends.adapter?.itemCount == 7 && friends.childCount > 1 }
        // Unchecked cast: the adapter is read as a BaseAdapter of User to recover the chosen
        // users.
        @Suppress("UNCHECKED_CAST")
        val chosen = (0..1).map { position ->
            idleUntil { friends.findViewHolderForAdapterPosition(position) != null }
            friends.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.itemMain).performClick()
            // The selected-friends list grows by one per click, 1 then 2.
            idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerSelectedFriends).adapter?.itemCount == position + 1 }
            (friends.adapter as BaseAdapter<*, User>).getItem(position)
        }
        val next = activity.findViewById<TextView>(R.id.textNext)
        // Next is enabled only after a selection; waiting avoids clicking a disabled view.
        idleUntil { next.isEnabled }
        next.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.destination_name_and_pic }
        activity.findViewById<EditText>(R.id.editGroupName).setText("Book club")
        // After a name is typed, the same button's label changes to the create string.
        idleUntil { next.text.toString() == activity.getString(R.string.create) }

        next.performClick()

        idleUntil { activity.navController.currentDestination?.id == R.id.destination_confirm_group }
        val confirmedName = activity.findViewById<TextView>(R.id.textGroupName)
        idleUntil { confirmedName.text.toString() == "Book club" }
        val groups = backend { koin<GroupApiRepository>().getMyGroups(deviceUserId) } as ApiSuccess
        val group = groups.response.single { it.groupName == "Book club" }
        // Members must be the device user plus the two chosen friends, compared as sets.
        assertEquals(setOf(deviceUserId) + chosen.map { it.id }, group.members.map { it.id }.toSet())
        // A third click on the same button finishes the activity.
        next.performClick()
        assertTrue(activity.isFinishing)

        // The next start of the main screen lists the new group among the contacts.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One more entry than the seed, since the new group is listed.
        val list = PeopleTab.open(main, PeopleTab.seedEntries().size + 1)
        assertTrue("Book club" in PeopleTab.names(list))
    }
}
