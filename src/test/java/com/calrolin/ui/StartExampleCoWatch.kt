package com.calrolin.ui

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.stubs.StandIns
import com.calrolin.ui.SignedInMainActivity.topFragment
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.videocall.CallActivity
import com.calrolin.ui.videocall.CoWatchParticipant
import com.calrolin.ui.videocall.CallHost.carla
import com.calrolin.ui.videocall.CallHost.waitFor
import com.calrolin.ui.videocall.StartVideoCallFragment
import com.calrolin.ui.videocall.vod.CoWatchContentActivity
import com.calrolin.ui.watch.WatchBrowseFragment
import com.calrolin.ui.watch.details.WatchDetailActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the README's start (see [StartRun]) into a call with Carla, where the user picks a title
 * to co-watch; a second participant, on its own broker connection, follows play, pause and seek.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class StartExampleCoWatch {

    /** The other participant's device. */
    private lateinit var other: CoWatchParticipant

    @After
    fun tearDown() {
        try {
            if (::other.isInitialized) other.close()
        } finally {
            HostDevice.endProcess()
        }
    }

    @Test
    fun coWatch() {
        val run = StartRun("cowatch")
        val main = run.onboard()

        // Home: the start-video-call dialog, Carla picked, the call started.
        val home = main.get() as MainActivity
        home.findViewById<View>(R.id.buttonStartVideoCall).performClick()
        val dialog = waitFor { topFragment(home) as? StartVideoCallFragment }
        val friends = dialog.requireDialog().findViewById<RecyclerView>(R.id.recyclerContactsVideoCall)
        @Suppress("UNCHECKED_CAST")
        val position = waitFor { (friends.adapter as BaseAdapter<*, User>).allItems.indexOfFirst { it.id == carla }.takeIf { it >= 0 } }
        friends.scrollToPosition(position)
        waitFor { friends.findViewHolderForAdapterPosition(position) }.itemView.findViewById<View>(R.id.itemMain).performClick()
        dialog.requireDialog().findViewById<View>(R.id.btnStartVideoCallOrMessage).performClick()
        val call = run.follow(main, CallActivity::class)
        val callActivity = call.get() as CallActivity
        waitFor { callActivity.viewModel.coWatchVideo }
        run.show(call, "call")

        other = CoWatchParticipant(UUID.fromString(callActivity.intent.getStringExtra(CallActivity.INTENT_EXTRA_ROOM_ID)), carla)

        // The call's co-watch button: the catalogue, as the app's VOD worker cached it.
        callActivity.binding.btnStartCoWatch.performClick()
        val content = run.follow(call, CoWatchContentActivity::class)
        val browse = waitFor {
            (content.get() as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<WatchBrowseFragment>().firstOrNull()?.takeIf { (it.adapter?.size() ?: 0) > 0 }
        }
        val vod = StandIns.seed().getAsJsonArray("vods")[0].asJsonObject
        val item = waitFor { browse.view?.viewWithText(vod.get("name").asString) }
        run.show(content, "cowatch-content")

        // A title: its details in co-watch mode, and their Co-watch button.
        item.performClick()
        val details = run.follow(content, WatchDetailActivity::class)
        waitFor { details.get().findViewById<TextView>(R.id.textVideoTitle)?.text?.takeIf { it.isNotEmpty() } }
        run.show(details, "cowatch-details")
        details.get().findViewById<View>(R.id.buttonCoWatch).performClick()
        assertTrue(details.get().isFinishing)
        // The host hands the details' result back to the catalogue, which then closes too.
        shadowOf(content.get()).receiveResult(details.get().intent, Activity.RESULT_OK, shadowOf(details.get()).resultIntent)
        assertTrue(content.get().isFinishing)
        details.pause().stop().destroy()
        content.pause().stop().destroy()

        // Back in the call: the player in the call's layout, the same movie prepared on the other side.
        val prepared = other.next("prepare ")
        val player = callActivity.binding.videoPlayer
        waitFor { player.visibility.takeIf { it == View.VISIBLE } }
        run.show(call, "cowatch-player")
        assertTrue(prepared, prepared.matches(Regex("prepare .*\\|https://.*/vods/${vod.get("id").asString}/movie.*")))
        assertTrue(player.isShown)

        // Play reaches the other side, a pause from the call's controls too, and a seek there
        // moves the call's player.
        other.next("play")
        player.findViewById<ImageButton>(R.id.exo_pause).performClick()
        other.next("pause")
        other.seek!!.accept(500)
        waitFor { player.player.currentPosition.takeIf { it == 500L } }
        run.show(call, "cowatch-followed")
    }
}
