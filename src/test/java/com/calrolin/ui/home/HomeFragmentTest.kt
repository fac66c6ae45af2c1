/*
 * Tests the home screen of a signed-in MainActivity: the greeting with the household name, one
 * call card per room that invites the device user, and accepting a card to join that room and open
 * CallActivity. It also covers the ongoing call fragment on its own and an EventBus subscription.
 * invitedRooms comes from the seed, so card counts and the first card's title follow seed order.
 */
package com.calrolin.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.utils.EventBus
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.SignedInMainActivity
import com.calrolin.ui.SignedInMainActivity.backend
import com.calrolin.ui.SignedInMainActivity.deviceUserId
import com.calrolin.ui.SignedInMainActivity.idleUntil
import com.calrolin.ui.SignedInMainActivity.koin
import com.calrolin.ui.home.components.ongoingcall.OngoingCallHomeFragment
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.videocall.CallActivity
import java.util.UUID
import kotlinx.coroutines.channels.ReceiveChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
class HomeFragmentTest {

    private val seed = StandIns.seed()
    /**
     * Seed rooms whose invited list contains the device user.
     */
    private val invitedRooms = seed.getAsJsonArray("rooms").map { it.asJsonObject }
        .filter { room -> room.getAsJsonArray("invited").any { it.asString == deviceUserId.toString() } }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    /**
     * Finds a display name by id in the seed; first throws if none matches.
     */
    private fun seedName(id: String) = seed.getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("id").asString == id }.get("displayName").asString

    /**
     * Waits until at least one card is laid out, so getChildAt(0) is valid for callers.
     */
    private fun shownCards(activity: MainActivity): RecyclerView {
        val cards = activity.findViewById<RecyclerView>(R.id.ongoingCallRecyclerView)
        idleUntil { cards.childCount > 0 }
        return cards
    }

    @Test
    fun greetsTheHouseholdAndShowsOneCardPerInvitedRoom() {
        val activity = SignedInMainActivity.start().get()

        val welcome = activity.findViewById<TextView>(R.id.textWelcomeMessage)
        idleUntil { welcome.text.isNotEmpty() }
        val household = seed.getAsJsonArray("households").map { it.asJsonObject }
            .first { h -> h.getAsJsonArray("members").any { it.asString == deviceUserId.toString() } }
        // The time of day varies, so a regex accepts morning, afternoon or evening; the actual
        // text is the failure message.
        assertTrue(welcome.text.toString(), welcome.text.matches(Regex("Good (morning|afternoon|evening), ${household.get("name").asString}")))

        val cards = shownCards(activity)
        assertEquals(invitedRooms.size, cards.adapter!!.itemCount)
        // The first card's title is the name of the first member of the first invited room.
        val owner = seedName(invitedRooms[0].getAsJsonArray("members")[0].asString)
        assertEquals(owner, cards.getChildAt(0).findViewById<TextView>(R.id.textTitle).text.toString())
    }

    @Test
    fun acceptOnACardJoinsThatRoomAndOpensTheCall() {
        val activity = SignedInMainActivity.start().get()
        val card = shownCards(activity).getChildAt(0)

        // The card background is tapped before viewAction2, the accept action, in this order.
        card.findViewById<View>(R.id.viewBackgroundActionCard).performClick()
        card.findViewById<View>(R.id.viewAction2).performClick()

        val started = SignedInMainActivity.awaitStarted(activity, CallActivity::class.java)
        val roomId = invitedRooms[0].get("id").asString
        assertEquals(roomId, started.getStringExtra("roomId"))
        val rooms = backend { koin<RoomApiRepository>().getUsersRooms(deviceUserId) } as ApiSuccess
        // After accepting, the device user must be a member of that room at the backend.
        assertTrue(rooms.response.any { it.id == UUID.fromString(roomId) && deviceUserId in it.members })
    }

    @Test
    fun theOngoingCallFragmentShowsItsListWithAnAdapter() {
        val activity = SignedInMainActivity.start().get()
        val fragment = OngoingCallHomeFragment()

        // commitNow creates the fragment's view before the assertion reads its binding.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertNotNull(fragment.binding.ongoingCallRecyclerView.adapter)
    }

    @Test
    fun anEventBusSubscriptionIsListedOnceFromTheStartWhateverTheEvents() {
        // Only signs in; no activity is started for this test.
        SignedInMainActivity.signIn()
        val subscriptions = ArrayList<ReceiveChannel<*>>()
        val received = mutableListOf<Intent>()

        EventBus.subscribe<Intent>(subscriptions) { received.add(it) }
        // subscribe adds its channel to the list asynchronously, so the test waits before
        // publishing.
        idleUntil { subscriptions.isNotEmpty() }
        EventBus.publish(Intent("EVENT_A"))
        idleUntil { received.size == 1 }
        EventBus.publish(Intent("EVENT_B"))
        idleUntil { received.size == 2 }

        // Two events were delivered, yet the list still holds one subscription.
        assertEquals(1, subscriptions.size)
        // Cancels the channels so no subscription outlives the test.
        subscriptions.forEach { it.cancel() }
    }
}
