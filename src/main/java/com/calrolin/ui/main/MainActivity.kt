/*
 * Hosts the main screen: a side navigation view over five navigation graphs, a household pane, and
 * a fragment container whose widths change as focus moves between them. onCreate wires everything
 * in order: navigation, an event-bus listener that resizes the panes, LiveData observers, a
 * periodic thumbnail worker, a broadcast receiver for update events, then the token refresh, the
 * notification channel and the FCM token request. Each hvcdToken emission triggers the full batch
 * of view-model fetches in getDataFromHVCBackend. The broadcast receiver registered in onCreate is
 * unregistered in onDestroy, so the two must stay paired.
 */
package com.calrolin.ui.main

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.calrolin.common.base.BaseActivity
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.broadcastreceivers.NotificationBroadcastReceiver
import com.calrolin.common.utils.extensions.updateWidth
import com.calrolin.common.utils.helpers.NotificationHelper
import com.calrolin.common.utils.helpers.SneakerHelper
import com.calrolin.common.utils.workmanager.VodThumbnailsWorker
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityMainBinding
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val viewModel: MainActivityViewModel by viewModel()
    private val firebaseMessaging: FirebaseMessaging by inject()
    private val notificationHelper: NotificationHelper by inject()
    private val notificationBroadcastReceiver = NotificationBroadcastReceiver()
    /**
     * Assigned in setupBottomNavigationBar during onCreate; reading it earlier throws because it
     * is lateinit.
     */
    private lateinit var currentNavController: LiveData<NavController>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBottomNavigationBar()
        setupExpandingBehaviour()
        setUpObserver()
        setupWorkManagerTasks()
        setUpListeners()
        viewModel.refreshToken()

        setupNotificationChannel()
        setupFirebase()
    }

    /**
     * Runs again on every hvcdToken emission, so a new token repeats every fetch below; each
     * cached read comes before the matching network update, so stored data can be used first.
     */
    private fun getDataFromHVCBackend() {
        with(viewModel) {
            getMqToken_2()
            getCacheUser()
            getAndUpdateUser()
            getCacheConnections()
            getAndUpdateConnections()
            getCacheGroups()
            getAndUpdateGroups()
            getAndUpdateHousehold()
            getOngoingCall()
            cleanDeviceFromAllRooms()
            getAndUpdateLocalVideoMessages()
        }
    }

    private fun setUpListeners() {
        val householdIntentFilter = IntentFilter("EVENT_UPDATE_HOUSEHOLD")
        val connectionsIntentFilter = IntentFilter("EVENT_UPDATE_CONNECTIONS")

        // One receiver instance is registered for both filters, so the single unregisterReceiver
        // call in onDestroy removes both registrations.
        registerReceiver(notificationBroadcastReceiver, householdIntentFilter)
        registerReceiver(notificationBroadcastReceiver, connectionsIntentFilter)

        with(notificationBroadcastReceiver) {
            // The callback keys must match the filter action strings above, or a received
            // broadcast has no callback to run.
            registerCallback("EVENT_UPDATE_HOUSEHOLD") { viewModel.getAndUpdateHousehold() }
            registerCallback("EVENT_UPDATE_CONNECTIONS") { viewModel.getAndUpdateConnections() }
        }
    }

    override fun onDestroy() {
        unregisterReceiver(notificationBroadcastReceiver)
        super.onDestroy()
    }

    private fun setupWorkManagerTasks() {
        val workManager: WorkManager = WorkManager.getInstance(this)
        // Repeats every two hours, well above the WorkManager minimum interval of fifteen minutes.
        val vodWorker = PeriodicWorkRequest.Builder(VodThumbnailsWorker::class.java, 2, TimeUnit.HOURS)
            .addTag("VodRefreshWorker")
            .build()

        // KEEP leaves an already scheduled worker in place, so recreating the activity does not
        // restart its two-hour schedule.
        workManager.enqueueUniquePeriodicWork("VodRefreshWorker", ExistingPeriodicWorkPolicy.KEEP, vodWorker)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the call state on every return to the foreground, not only when the batch
        // fetch runs after a token.
        viewModel.getOngoingCall()
    }

    @ExperimentalCoroutinesApi
    private fun setupExpandingBehaviour() {
        val subscription = listSubscription
        // This scope is not tied to the activity lifecycle; the loop ends only when the stored
        // subscription is cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            val receiveChannel = EventBus.channel.openSubscription()
            // Keep track of the open subscription so it can be cancelled later
            subscription.add(receiveChannel)
            receiveChannel.consumeEach {
                // Non-String events and unrecognised strings fall through without any layout
                // change.
                if (it is String) {
                    when (it) {
                        "EVENT_UPDATE_MAIN_LAYOUT" -> {
                            // Chooses the layout by current focus: with the fragment container
                            // focused, both side panes become 64.5 wide. With the navigation view
                            // focused, it becomes 206.0 wide and the household pane is hidden.
                            // Otherwise the household pane becomes 206.0 wide and the navigation
                            // view is hidden.
                            when {
                                binding.navHostFragmentContainerMainActivity.hasFocus() -> {
                                    collapseSideBars()
                                }
                                binding.navigationView.hasFocus() -> expandColumnA()
                                else -> expandColumnC()
                            }
                        }
                        "EVENT_REQUEST_NAVIGATION_FOCUS" -> {
                            // Focus is moved before resizing, so a later EVENT_UPDATE_MAIN_LAYOUT
                            // resolves to the same expanded navigation layout.
                            binding.navigationView.requestFocus()
                            expandColumnA()
                        }

                        "EVENT_REQUEST_FRAGMENT_CONTAINER_FOCUS" -> {
                            binding.navHostFragmentContainerMainActivity.requestFocus()
                            collapseSideBars()
                        }
                    }
                }
            }
        }
    }

    internal fun expandColumnC() {
        // Widening one pane hides the navigation view. collapseSideBars and expandColumnA show
        // it again.
        binding.fragmentHouseHold.visibility = View.VISIBLE
        // Uses the same 206.0 width that expandColumnA gives the navigation view, so either
        // expanded pane has the same size.
        binding.fragmentHouseHold.updateWidth(206.0, this)
        binding.navigationView.visibility = View.GONE
    }

    internal fun collapseSideBars() {
        binding.fragmentHouseHold.visibility = View.VISIBLE
        binding.navigationView.visibility = View.VISIBLE
        // Both panes are set to the same 64.5 width, and both are made visible first because
        // either expand method may have hidden one.
        binding.navigationView.updateWidth(64.5, this)
        binding.fragmentHouseHold.updateWidth(64.5, this)
    }

    internal fun expandColumnA() {
        binding.navigationView.visibility = View.VISIBLE
        binding.navigationView.updateWidth(206.0, this)
        binding.fragmentHouseHold.visibility = View.GONE
    }

    private fun setupNotificationChannel() {
        this.notificationHelper.createNotificationChannel()
    }

    private fun setupFirebase() {
        // The token arrives asynchronously; a failed fetch is only logged and is not retried here.
        firebaseMessaging.token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.w("Fetching FCM registration token failed " + task.exception)
                } else {
                    // Get new FCM registration token
                    val token = task.result

                    Timber.i("FCM registration Token received")
                    // A null result is skipped, so registerDevice only receives a non-null token.
                    token?.let {
                        viewModel.registerDevice(it)
                    }
                }
            })
    }

    private fun setupBottomNavigationBar() {
        // The five graph ids are passed in this order, together with the activity intent, to the
        // navigation view setup.
        val navGraphIds = listOf(
            R.navigation.navigation_home,
            R.navigation.navigation_people,
            R.navigation.navigation_watch,
            R.navigation.navigation_cloud,
            R.navigation.navigation_settings
        )

        // Setup the side navigation view with a list of navigation graphs
        currentNavController = binding.navigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.navHostFragmentContainerMainActivity,
            intent = intent
        )
    }

    private fun setUpObserver() {
        //Setup errors observer
        viewModel.errors.observe(this, Observer {
            // Errors are only printed, with no message shown on screen.
            it.printStackTrace()
        })

        //Loading state observer
        viewModel.loading.observe(this, Observer {
            updateLoaderUI(it)
        })

        viewModel.device.observe(this, Observer {
            // Persists the id of every device value the view model emits.
            sharedPref.deviceId = it.id
        })

        viewModel.mqToken.observe(this, Observer {
            // The token is stored before connectMq runs, and each new token value starts another
            // connection call.
            sharedPref.mqToken = it
            viewModel.connectMq(mqConnection)
        })

        viewModel.hvcdToken.observe(this, Observer {
            getDataFromHVCBackend()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 103 with RESULT_OK is handled; cancelled or other results are ignored.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // The result intent carries the id of the worker sending the video message, as a UUID
            // string.
            val sendingWorkerId = UUID.fromString(data?.getStringExtra("VIDEO_MESSAGE_WORKER_ID"))

            val workerInfo = WorkManager.getInstance(this).getWorkInfoByIdLiveData(sendingWorkerId)
            // Observed with the activity as lifecycle owner, so updates stop when the activity is
            // destroyed; the sent notice appears only for SUCCEEDED, and failed or cancelled work
            // shows nothing.
            workerInfo.observe(this, Observer { taskInfo->
                if (taskInfo.state.isFinished && taskInfo.state == WorkInfo.State.SUCCEEDED) {
                    SneakerHelper.withTextIcon(
                        activity = this,
                        icon = R.drawable.icon_action_success_default_white,
                        text = R.string.video_message_sent
                    )
                }
            })
        }
    }
}
