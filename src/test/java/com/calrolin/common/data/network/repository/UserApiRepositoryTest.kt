/*
 * Runs UserApiRepository from Koin against a backend seeded from StandIns, with the preferences
 * signed in by SignedInMainActivity.signIn. Every repository or DAO call goes through
 * awaitDrivingMainLooper, which runs it on another thread while the test thread idles the main
 * looper. The tests cover a token refresh, a 401 for a refresh token the backend never issued,
 * connections written into the Room cache, and users matched to a device.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.database.daos.MTConnectionLocalDao
import com.calrolin.common.data.database.daos.MTUserLocalDao
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.SignedInMainActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class UserApiRepositoryTest {

    /**
     * The seed's device object supplies the signed-in user's id and the access token it started
     * with.
     */
    private val device = StandIns.seed().getAsJsonObject("device")
    private val deviceId = UUID.fromString(device.get("userId").asString)
    private lateinit var repository: UserApiRepository
    private lateinit var sharedPref: SharedPref

    @Before
    fun setUp() {
        sharedPref = SignedInMainActivity.signIn()
        repository = KoinContextHandler.get().get()
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun tokenRefreshStoresTheNewTokens() {
        val event = awaitDrivingMainLooper { repository.refreshToken(sharedPref.userId!!) }
        val token = (event as ApiSuccess).response!!
        // refreshToken only returns the new pair; the test stores it itself, as RefreshTokenAction
        // does.
        sharedPref.accessToken = token.accessToken
        sharedPref.refreshToken = token.refreshToken

        // The stored access token must differ from the seeded one, which shows a new token was
        // issued.
        assertNotEquals(device.get("accessToken").asString, sharedPref.accessToken)
        assertEquals(token.refreshToken, sharedPref.refreshToken)
        // The next calls carry the stored access token, and the backend takes it.
        assertTrue(awaitDrivingMainLooper { repository.getMessageQueueToken() } is ApiSuccess)
    }

    @Test
    fun refreshWithATokenTheBackendDidNotIssueFails() {
        // The refresh call takes only a user id, so the token it sends is the one stored here.
        sharedPref.refreshToken = "made-up"
        val event = awaitDrivingMainLooper { repository.refreshToken(deviceId) }
        assertEquals(401, ((event as ApiError).error as HttpException).code())
    }

    @Test
    fun connectionsFromTheBackendLandInTheRoomCache() {
        // For example, seed pairs [d, a], [b, c] and [a, d] with device d give {a}.
        val expected = StandIns.seed().getAsJsonArray("connections").map { it.asJsonArray }
            .filter { pair -> pair.any { it.asString == deviceId.toString() } }
            .flatMap { pair -> pair.map { it.asString } }
            .filter { it != deviceId.toString() }.toSet()

        // A DatabaseSuccess here means the result was read back from the cache after the update.
        val event = awaitDrivingMainLooper { repository.getAndUpdateConnections(deviceId.toString()) }

        assertEquals(expected, (event as DatabaseSuccess).data!!.map { it.id.toString() }.toSet())
        val koin = KoinContextHandler.get()
        // The DAO calls suspend as well, so they go through the same driver.
        val cached = awaitDrivingMainLooper { koin.get<MTConnectionLocalDao>().getMTConnections(deviceId.toString()) }
        assertEquals(expected, cached.map { it.id }.toSet())
        val users = awaitDrivingMainLooper { koin.get<MTUserLocalDao>().getMTUsersByIds(expected.toList()) }
        // The connected users' profiles are cached too, not just their ids.
        assertTrue(users.any { it.displayName == "Carla Nowak" })
    }

    @Test
    fun usersMatchedToAnotherDeviceComeWithItThoughTheCacheHeldNeither() {
        val grandparentsTv = StandIns.seed().getAsJsonArray("users").map { it.asJsonObject }
            .first { it.get("displayName").asString == "Grandparents' TV" }.get("id").asString
        val hvcd = (awaitDrivingMainLooper { repository.getUserFromApiById(grandparentsTv) } as ApiSuccess).response!!

        // The device and its users were not in the cache beforehand, so this call must fetch and
        // store both.
        val event = awaitDrivingMainLooper { repository.getAndUpdateMatchingUsers(deviceId, listOf(hvcd)) }

        val matched = (event as DatabaseSuccess).data!!
        assertEquals(setOf("Helga Berger", "Otto Berger"), matched.map { it.user.displayName }.toSet())
        // Each matched user must point back to the device that was passed in.
        assertTrue(matched.all { it.assignedDevice.id == hvcd.id })
    }
}
