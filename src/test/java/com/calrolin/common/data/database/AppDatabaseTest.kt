/*
 * Exercises the Room cache through the AppDatabase that Koin hands out after startup. The tests
 * insert users, groups, memberships, households and video message tags through their DAOs. They
 * then check ordering, relation queries, re-inserts and replacements. runBlocking lets each test
 * call the suspending DAO methods directly. tearDown closes the database before ending the
 * process.
 */
package com.calrolin.common.data.database

import com.calrolin.common.data.database.entities.MTGroupLocal
import com.calrolin.common.data.database.entities.MTGroupMembersLocal
import com.calrolin.common.data.database.entities.MTHouseholdLocal
import com.calrolin.common.data.database.entities.MTHouseholdMembersLocal
import com.calrolin.common.data.database.entities.MTUserLocal
import com.calrolin.common.data.database.entities.MTVideoMessageTagLocal
import com.calrolin.ui.HostDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/** The cache as the app gets it: App starts Koin, Koin builds AppDatabase and hands out its DAOs. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Both getters look Koin up on every access, so they always reach the current context's
     * database.
     */
    private val koin get() = KoinContextHandler.get()
    private val database get() = koin.get<AppDatabase>()

    @After
    fun tearDown() {
        database.close()
        HostDevice.endProcess()
    }

    private fun user(id: String, name: String) = MTUserLocal().apply {
        userId = id
        displayName = name
        isHvcDevice = false
    }

    private fun group(id: String, name: String, favourite: Int = 0) = MTGroupLocal().apply {
        groupId = id
        groupName = name
        // Every group is created by u1, which is why getFavoriteMTGroups("u1", 1) can find g1.
        creator = "u1"
        favorite = favourite
    }

    @Test
    fun groupsKeepTheirMembersAndFavouriteAcrossARefresh() = runBlocking {
        val users = database.mTUserDao
        val groups = database.mTGroupDao
        val members = database.mTGroupMembersDao
        users.insertMTUser(listOf(user("u1", "Ann"), user("u2", "Bob"), user("u3", "Cid")))
        // Zoo is inserted before Family, yet the next assertion expects Family first, so
        // getMTGroups returns groups by name, not by insertion order.
        groups.insertMTGroups(listOf(group("g2", "Zoo"), group("g1", "Family")))
        members.updateMTGroupMembers(listOf(MTGroupMembersLocal("u1", "g1"), MTGroupMembersLocal("u2", "g1")))

        assertEquals(listOf("Family", "Zoo"), groups.getMTGroups().map { it.groupName })
        // Members come through the MTGroupMembersLocal rows; the set ignores their order.
        assertEquals(setOf("Ann", "Bob"), groups.getMTGroupWithMembersById("g1")!!.members.map { it.displayName }.toSet())

        groups.setFavorite("g1", 1)
        // A refresh inserts the fetched groups again; the stored favourite flag stays.
        groups.insertMTGroups(listOf(group("g1", "Family")))
        assertEquals(1, groups.getMTGroupById("g1")!!.favorite)
        assertEquals(listOf("g1"), groups.getFavoriteMTGroups("u1", 1).map { it.groupId })

        // Replaces the group's members: u1 goes, u3 comes in, and u2 stays.
        members.updateMembersOfGroup("g1", listOf(user("u2", "Bob"), user("u3", "Cid")))
        assertEquals(setOf("u2", "u3"), members.getMTGroupMembersByGroupId("g1").map { it.userId }.toSet())

        groups.deleteMTGroup(groups.getMTGroupById("g2")!!)
        assertNull(groups.getMTGroupById("g2"))
        // After deleting g2, the with-members query holds only g1.
        assertEquals(listOf("g1"), groups.getMTGroupsWithMembers().map { it.group.groupId })
    }

    @Test
    fun householdMembersAndVideoMessageTagsAreFiltered() = runBlocking {
        database.mTUserDao.insertMTUser(listOf(user("u1", "Ann"), user("u2", "Bob")))
        database.mTHouseholdDao.insertHousehold(mutableListOf(MTHouseholdLocal("h1", "Home", "u1")))
        database.mTHouseholdMembersDao.insertMTHouseholdMembersLocal(listOf("u1", "u2").map { id ->
            MTHouseholdMembersLocal().apply { userId = id; householdId = "h1" }
        })
        // Two membership rows join to the two stored users.
        assertEquals(2, database.mTHouseholdDao.getMTHouseholdWithMembersById("h1")!!.members.size)

        val tags = database.mTVideoMessageTagLocalDao
        fun tag(message: String, name: String) = MTVideoMessageTagLocal().also { it.messageId = message; it.tag = name }
        tags.updateTags(listOf(tag("m1", "SENT_VIDEO_MESSAGE"), tag("m2", "RECEIVED_VIDEO_MESSAGE")))
        // The second update replaces the stored tags rather than adding to them, so m1 and its
        // SENT tag are gone.
        tags.updateTags(listOf(tag("m2", "RECEIVED_VIDEO_MESSAGE"), tag("m3", "RECEIVED_VIDEO_MESSAGE")))
        // Sorted, because the query's order is not relied on.
        assertEquals(listOf("m2", "m3"), tags.getMessageWithTag("RECEIVED_VIDEO_MESSAGE").sorted())
        assertEquals(emptyList<String>(), tags.getMessageWithTag("SENT_VIDEO_MESSAGE"))
    }
}
