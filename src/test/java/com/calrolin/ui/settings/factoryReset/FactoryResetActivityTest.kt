/*
 * Runs FactoryResetActivity against the backend, with RecoverySystem replaced by DeviceRecovery,
 * which records each wipe request and the thread that made it. Each test writes a device's id and
 * tokens through onboardAs, builds the activity and presses a button. Accept must reset the device
 * at the backend, hide both buttons and request a wipe. A refused reset must show delete_failed
 * with no wipe, and cancel must finish the screen.
 */
package com.calrolin.ui.settings.factoryReset

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.base.idleMainLooperUntil
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.repository.HouseholdsApiRepository
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.google.gson.JsonObject
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceRecovery::class])
class FactoryResetActivityTest {

    private val seed = StandIns.seed()
    private lateinit var sharedPref: SharedPref

    @Before
    fun setUp() {
        // StandIns is reset and providers are started before SharedPref is fetched from Koin;
        // wipeRequests is a static list, so it is emptied before each test.
        StandIns.reset()
        HostDevice.startProviders()
        sharedPref = KoinContextHandler.get().get()
        DeviceRecovery.wipeRequests.clear()
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    /** What the companion phone hands over at onboarding. */
    private fun onboardAs(device: JsonObject) {
        // Only the user id and the two tokens are written.
        sharedPref.userId = UUID.fromString(device.get("userId").asString)
        sharedPref.accessToken = device.get("accessToken").asString
        sharedPref.refreshToken = device.get("refreshToken").asString
    }

    /**
     * The text of every TextView in the tree, depth first, used to find the failure message
     * anywhere on screen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun acceptResetsTheDeviceAtTheBackendAndHidesTheButtons() {
        // Another onboarded device than the seed's own, so the other tests keep theirs.
        val kitchenTv = seed.getAsJsonArray("otherDevices")[0].asJsonObject
        val kitchenTvId = UUID.fromString(kitchenTv.get("userId").asString)
        onboardAs(kitchenTv)
        val activity = Robolectric.buildActivity(FactoryResetActivity::class.java).setup().get()
        // Cancel holds focus when the screen opens.
        assertTrue(activity.binding.btnCancel.isFocused)

        activity.binding.btnAccept.performClick()
        // The reset ends in the recorded wipe, so that is what the test waits on.
        idleMainLooperUntil { DeviceRecovery.wipeRequests.isNotEmpty() }

        assertEquals(View.GONE, activity.binding.btnAccept.visibility)
        assertEquals(View.GONE, activity.binding.btnCancel.visibility)
        // Robolectric runs the main looper on the test thread, so a different thread here means
        // the wipe was requested off the main thread.
        assertNotSame(Thread.currentThread(), DeviceRecovery.wipeRequests.single())
        // The backend no longer takes the device's token, and its household no longer lists it.
        val koin = KoinContextHandler.get()
        // The kitchen TV's token is still the one stored, and the backend now answers it with 401.
        val ownCall = awaitDrivingMainLooper { koin.get<UserApiRepository>().getMessageQueueToken() }
        assertEquals(401, ((ownCall as ApiError).error as HttpException).code())
        // The seed device's credentials are used to ask for the kitchen TV's households, since its
        // own token is refused; an empty list means it belongs to none.
        onboardAs(seed.getAsJsonObject("device"))
        val households = awaitDrivingMainLooper { koin.get<HouseholdsApiRepository>().getHouseholdsForUser(kitchenTvId) }
        assertEquals(emptyList<Any>(), (households as ApiSuccess).response)
    }

    @Test
    fun aResetTheBackendRefusesShowsTheMessageAndKeepsTheButtons() {
        onboardAs(seed.getAsJsonObject("device"))
        // The backend refuses this token, so the reset call fails.
        sharedPref.accessToken = "revoked"
        val activity = Robolectric.buildActivity(FactoryResetActivity::class.java).setup().get()
        val message = activity.getString(R.string.delete_failed)

        activity.binding.btnAccept.performClick()
        // The wait ends once delete_failed is shown anywhere in the window.
        idleMainLooperUntil { message in texts(activity.window.decorView) }

        assertEquals(View.VISIBLE, activity.binding.btnAccept.visibility)
        assertEquals(View.VISIBLE, activity.binding.btnCancel.visibility)
        // No wipe follows a failed reset.
        assertTrue(DeviceRecovery.wipeRequests.isEmpty())
    }

    @Test
    fun cancelClosesTheScreen() {
        onboardAs(seed.getAsJsonObject("device"))
        val activity = Robolectric.buildActivity(FactoryResetActivity::class.java).setup().get()

        activity.binding.btnCancel.performClick()

        assertTrue(activity.isFinishing)
    }
}
