/*
 * Starts MainActivity under Robolectric for a signed-in device and checks what its start does
 * against the backend: token refresh, the household column, the tab graphs, the focus-driven
 * column widths, the session sync, the MQ connection, FCM registration, broadcast reloads and the
 * periodic VOD work. Each test calls startMain and then drives the main looper with
 * driveMainLooperUntil or settle. Results come from background threads and are only delivered when
 * the looper's queue runs. setUp signs in before every test, and tearDown calls
 * HostDevice.endProcess.
 */
package com.calrolin.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.helpers.DimensionConverter
import com.calrolin.common.utils.mq.model.HvcdMsg
import com.calrolin.common.utils.workmanager.VodThumbnailsWorker
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.messaging.RabbitMqTopicClient
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.SignedInMainActivity
import com.calrolin.ui.R
import com.calrolin.ui.videocall.swap.IncomingSwapActivity
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The seed is read once per test instance; device holds the onboarded device's userId and
     * tokens, which the tests compare with what the app stores.
     */
    private val seed = StandIns.seed()
    private val device = seed.getAsJsonObject("device")
    private val deviceId = UUID.fromString(device.get("userId").asString)
    /**
     * Set in setUp from SignedInMainActivity.signIn, before any activity is built.
     */
    private lateinit var sharedPref: SharedPref

    @Before
    fun setUp() {
        sharedPref = SignedInMainActivity.signIn()
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun onboardedStartRefreshesTheTokenAndFillsTheHouseholdColumn() {
        val activity = startMain()
        val column = activity.findViewById<View>(R.id.fragmentHouseHold)
        val name = column.findViewById<TextView>(R.id.textDisplayAlias)
        val members = column.findViewById<RecyclerView>(R.id.recyclerViewHouseHold)

        // Both the alias and the member rows load asynchronously, so the test waits for both
        // together; a timeout fails the test through driveMainLooperUntil's check.
        driveMainLooperUntil { name.text == "Berger home" && members.childCount == 2 }

        // Both stored tokens differ from the seed's, which shows the start refreshed the session
        // and saved the new pair.
        assertNotEquals(device.get("refreshToken").asString, sharedPref.refreshToken)
        assertNotEquals(device.get("accessToken").asString, sharedPref.accessToken)
        val shown = (0 until members.childCount).map {
            members.getChildAt(it).findViewById<TextView>(R.id.textDisplayAlias).text.toString()
        }
        // The device itself and the other household's TV are left out.
        assertEquals(listOf("Anna Berger", "Ben Berger"), shown.sorted())
    }

    @Test
    fun eachTabShowsItsStartScreenWhenChosen() {
        val activity = startMain()
        val tabs = listOf(R.id.navigation_home, R.id.navigation_people, R.id.navigation_watch,
            R.id.navigation_cloud, R.id.navigation_settings)
        val graphs = listOf(R.navigation.navigation_home, R.navigation.navigation_people,
            R.navigation.navigation_watch, R.navigation.navigation_cloud, R.navigation.navigation_settings)

        // Walks from the settings tab back to home, so each click switches away from the tab the
        // step before showed.
        for ((tab, graph) in tabs.zip(graphs).reversed()) {
            activity.findViewById<View>(tab).performClick()
            // Runs the navigation work the click posts before the host is inspected.
            shadowOf(Looper.getMainLooper()).idle()

            // The activity's primary navigation fragment is the host of the chosen tab; its
            // current destination must be the start destination of the matching graph, inflated
            // separately here for the comparison.
            val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            val controller = host.navController
            assertEquals(controller.navInflater.inflate(graph).startDestination, controller.currentDestination!!.id)
            val shown = host.childFragmentManager.primaryNavigationFragment!!
            // The fragment on screen must be the class the destination names, resumed, inside a
            // host view that is shown.
            assertEquals((controller.currentDestination as FragmentNavigator.Destination).className, shown.javaClass.name)
            assertTrue(shown.isResumed)
            assertTrue(host.requireView().isShown)
        }
    }

    @Test
    fun theColumnsFollowTheFocusEvents() {
        val activity = startMain()
        val navigation = activity.findViewById<View>(R.id.navigationView)
        val household = activity.findViewById<View>(R.id.fragmentHouseHold)
        // The navigation column's expanded and collapsed widths in pixels, converted for this
        // activity's density.
        val expanded = DimensionConverter.DPtoPixel(206.0, activity)
        val collapsed = DimensionConverter.DPtoPixel(64.5, activity)

        // Navigation focus widens the navigation column and hides the household column.
        EventBus.publish("EVENT_REQUEST_NAVIGATION_FOCUS")
        driveMainLooperUntil { navigation.layoutParams.width == expanded }
        assertEquals(View.GONE, household.visibility)

        // Container focus narrows the navigation column again, and the household column returns at
        // that same collapsed width.
        EventBus.publish("EVENT_REQUEST_FRAGMENT_CONTAINER_FOCUS")
        driveMainLooperUntil { navigation.layoutParams.width == collapsed }
        assertEquals(View.VISIBLE, household.visibility)
        assertEquals(collapsed, household.layoutParams.width)
    }

    @Test
    fun theSyncLoadsTheSessionFromTheBackend() {
        val activity = startMain()
        val viewModel = activity.getViewModel<MainActivityViewModel>()

        // All four values come from the sync and may arrive in any order, so they are waited for
        // together: seven connections, two groups and three video messages.
        driveMainLooperUntil {
            viewModel.user.value?.displayName == "Living room TV" && viewModel.connections.value?.size == 7 &&
                viewModel.groups.value?.size == 2 && viewModel.videoMessages.value?.size == 3
        }

        assertEquals(setOf("Family", "Football club"), viewModel.groups.value!!.map { it.groupName }.toSet())
        assertTrue(viewModel.connections.value!!.any { it.displayName == "Carla Nowak" })
    }

    @Test
    fun afterTheSyncTheMqConnectionIsOpenAndASwapRequestOpensTheIncomingSwap() {
        val activity = startMain()
        val viewModel = activity.getViewModel<MainActivityViewModel>()
        // A non-null hvcdChannel marks the MQ subscription as set up; the token it used must be
        // the one saved in SharedPref.
        driveMainLooperUntil { viewModel.hvcdChannel != null }
        assertEquals(viewModel.mqToken.value, sharedPref.mqToken)

        // The companion phone asks for a swap over the app's own broker connection.
        val connection = KoinContextHandler.get().get<RabbitMqConnection>()
        // Publishes on the hvcd topic under the device's id, using the RabbitMqConnection the app
        // itself holds from Koin.
        RabbitMqTopicClient(connection, "hvcd", deviceId.toString(), HvcdMsg::class.java)
            .publish(HvcdMsg("swap-1", "room-1", "a0000000-0000-4000-8000-000000000001"))

        val application = shadowOf(activity.application)
        var started: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so the loop keeps it in
        // started; a second call would not return it again.
        driveMainLooperUntil { application.nextStartedActivity?.also { started = it } != null }
        assertEquals(IncomingSwapActivity::class.java.name, started!!.component!!.className)
        // The incoming swap screen must be started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue(started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun aTokenFromFcmRegistersTheDeviceAndStoresItsId() {
        val activity = startMain()
        assertNull(sharedPref.deviceId)

        // What the FCM token task's completion hands on.
        activity.getViewModel<MainActivityViewModel>().registerDevice("fcm-registration-token")

        // The test passes once a device id is written; the wait's timeout is its only failure
        // path.
        driveMainLooperUntil { sharedPref.deviceId != null }
    }

    @Test
    fun householdAndConnectionsBroadcastsReload() {
        val activity = startMain()
        val viewModel = activity.getViewModel<MainActivityViewModel>()
        // Waits for the start's loads, then settles for a second so their late emissions are over
        // before the counters attach.
        driveMainLooperUntil { viewModel.connections.value?.size == 7 && viewModel.myHousehold.value?.name == "Berger home" }
        settle()

        var households = 0
        var connections = 0
        // observeForever delivers the current value at once, so each counter is already 1 here;
        // before records that, and each broadcast must raise its own counter past it.
        viewModel.myHousehold.observeForever(Observer { households++ })
        viewModel.connections.observeForever(Observer { connections++ })
        val before = households to connections

        activity.sendBroadcast(Intent("EVENT_UPDATE_HOUSEHOLD"))
        driveMainLooperUntil { households > before.first }
        activity.sendBroadcast(Intent("EVENT_UPDATE_CONNECTIONS"))
        driveMainLooperUntil { connections > before.second }
        // The reloads must give the same household and the same seven connections.
        assertEquals("Berger home", viewModel.myHousehold.value!!.name)
        assertEquals(7, viewModel.connections.value!!.size)
    }

    @Test
    fun theVodRefreshIsScheduledEveryTwoHours() {
        val activity = startMain()

        // Looks up the unique work name and waits up to 10 seconds on the returned future.
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("VodRefreshWorker").get(10, TimeUnit.SECONDS)

        // Exactly one request under the name, not in a finished state, and tagged with the same
        // name.
        assertEquals(1, work.size)
        assertFalse(work.single().state.isFinished)
        assertTrue("VodRefreshWorker" in work.single().tags)
        // WorkInfo has no worker class or interval, so the WorkSpec row is read from WorkManager's
        // own database.
        val specs = WorkManagerImpl.getInstance(activity).workDatabase.workSpecDao()
        // Room refuses queries on the main thread.
        val spec = Executors.newSingleThreadExecutor().submit(Callable { specs.getWorkSpec(work.single().id.toString()) })
            .get(10, TimeUnit.SECONDS)
        assertEquals(VodThumbnailsWorker::class.java.name, spec.workerClassName)
        // Two hours, that is 7,200,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(2), spec.intervalDuration)
    }

    @Test
    fun aRefreshTokenTheBackendDidNotIssueLeavesTheSessionUnsynced() {
        // A refresh token the backend did not issue, stored before the activity starts so that the
        // start's refresh is refused.
        sharedPref.refreshToken = "made-up"
        val activity = startMain()
        val viewModel = activity.getViewModel<MainActivityViewModel>()
        val name = activity.findViewById<View>(R.id.fragmentHouseHold).findViewById<TextView>(R.id.textDisplayAlias)

        // The household column loads by itself with the stored access token.
        driveMainLooperUntil { name.text == "Berger home" }
        // Gives any sync that might follow the refused refresh a second to appear, so the null
        // checks below do not pass merely because they run early.
        settle()

        // The refused refresh stores nothing, and the sync that waits for it never runs.
        assertEquals("made-up", sharedPref.refreshToken)
        assertEquals(device.get("accessToken").asString, sharedPref.accessToken)
        // Without a sync there is no token, no user and no MQ channel, and the activity stays
        // open.
        assertNull(viewModel.hvcdToken.value)
        assertNull(viewModel.user.value)
        assertNull(viewModel.hvcdChannel)
        assertFalse(activity.isFinishing)
    }

    /**
     * setup() takes MainActivity through create, start and resume with an explicit intent; the
     * result is typed as FragmentActivity so callers get supportFragmentManager.
     */
    private fun startMain(): FragmentActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Runs the main looper's pending tasks every 10 ms for a fixed wall-clock time, 1000 ms by
     * default, with no condition; the sleeps give background threads time to post their results.
     */
    private fun settle(millis: Long = 1_000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Checks the condition before each round, so a condition that already holds returns without
     * running the looper. Otherwise it runs pending tasks, sleeps 10 ms and repeats. Past the
     * deadline (20000 ms by default), check throws IllegalStateException.
     */
    private fun driveMainLooperUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "not reached within $timeoutMillis ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
