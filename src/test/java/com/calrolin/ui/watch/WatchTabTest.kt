/*
 * Covers the watch tab of MainActivity, in three independent tests. The first starts MainActivity
 * without enqueuing anything itself and waits for the app's periodic refresh work to store every
 * seeded thumbnail. It then checks the cached names, the category rows on the watch tab and the
 * detail screen that a click opens. The second gives the device unknown tokens and expects a
 * one-off thumbnails run to fail with nothing cached. The third fills the cache directly, then
 * walks the details, description and play screens into the player. Each wait goes through drive,
 * which runs the main looper until its condition yields a value.
 */
package com.calrolin.ui.watch

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ListRow
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calrolin.common.base.awaitDrivingMainLooper
import com.calrolin.common.base.idleMainLooperUntilValue
import com.calrolin.common.data.database.daos.MTVodMetaLocalDao
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.common.data.network.repository.VodApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.workmanager.VodThumbnailsWorker
import com.calrolin.stubs.StandIns
import com.calrolin.ui.HostDevice
import com.calrolin.ui.R
import com.calrolin.ui.main.MainActivity
import com.calrolin.ui.viewWithText
import com.calrolin.ui.watch.content.WatchContentActivity
import com.calrolin.ui.watch.details.WatchDetailActivity
import com.calrolin.ui.watch.details.WatchDetailDescriptionFragment
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchTabTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Parsed at construction, before setUp calls StandIns.reset; the tests read only names, ids,
     * categories and synopses from it.
     */
    private val seedVods = StandIns.seed().getAsJsonArray("vods").map { it.asJsonObject }

    @Before
    fun setUp() {
        StandIns.reset()
        HostDevice.startProviders()
        val device = StandIns.seed().getAsJsonObject("device")
        // What the companion phone hands over at onboarding.
        with(KoinContextHandler.get().get<SharedPref>()) {
            userId = UUID.fromString(device.get("userId").asString)
            accessToken = device.get("accessToken").asString
            refreshToken = device.get("refreshToken").asString
        }
    }

    @After
    fun tearDown() {
        HostDevice.endProcess()
    }

    @Test
    fun theWorkerFillsTheCacheAndTheWatchTabShowsOneRowPerCategory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val workManager = WorkManager.getInstance(context)
        // A periodic run that ends goes back to ENQUEUED for its next period.
        driveUntil { thumbnailsStored() && workManager.getWorkInfosByTag("VodRefreshWorker").get().single().state == WorkInfo.State.ENQUEUED }

        val cached = awaitDrivingMainLooper { KoinContextHandler.get().get<MTVodMetaLocalDao>().getAllVodMeta() }
        // The names are compared as sets, so order and repeated names are ignored.
        assertEquals(seedVods.map { it.get("name").asString }.toSet(), cached.map { it.name }.toSet())

        activity.binding.navigationView.binding.navigationWatch.performClick()
        // The watch tab is the third navigation host, tagged navigationHost#2.
        val browse = drive { activity.tabFragment(2) as? WatchBrowseFragment }
        // Waits for the browse adapter to hold at least one row.
        val rows = drive { browse.adapter?.takeIf { it.size() > 0 } }
        // Each vod is listed under every ';'-separated category, lowercased. A vod with category
        // "Drama;Kids" is expected in both the "drama" and the "kids" rows. Map equality ignores
        // row order, but each row's list of names must follow the seed's order.
        val expected = seedVods.flatMap { vod ->
            vod.get("category").asString.split(";").map { it.lowercase() to vod.get("name").asString }
        }.groupBy({ it.first }, { it.second })
        // associate keeps the last row when two rows share a header name.
        val shown = (0 until rows.size()).map { rows.get(it) as ListRow }.associate { row ->
            row.headerItem.name to (0 until row.adapter.size()).map { (row.adapter.get(it) as MTVodMetaLocal).name }
        }
        assertEquals(expected, shown)
        // The first row is laid out with its title and its items' titles.
        val texts = browse.requireView().allTexts()
        val firstRow = rows.get(0) as ListRow
        // The header is laid out in upper case, so the model's header name is uppercased before it
        // is searched among the texts on screen.
        assertTrue(texts.contains(firstRow.headerItem.name.uppercase()))
        val firstItem = firstRow.adapter.get(0) as MTVodMetaLocal
        assertTrue(texts.contains(firstItem.name))

        // The !! fails if the first item's title is not laid out.
        browse.requireView().viewWithText(firstItem.name)!!.performClick()
        // Robolectric records the started intent instead of launching it. nextStartedActivity
        // takes it from that record.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(WatchDetailActivity::class.java.name, details.component!!.className)
        assertEquals(firstItem.id, details.getStringExtra("videoId"))
    }

    @Test
    fun aRunTheBackendRefusesFailsAndLeavesTheCacheEmpty() {
        with(KoinContextHandler.get().get<SharedPref>()) {
            // Tokens that the backend does not know, so the worker's requests are refused.
            accessToken = "made-up"
            refreshToken = "made-up"
        }
        val request = OneTimeWorkRequest.Builder(VodThumbnailsWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)

        // isFinished holds for SUCCEEDED, FAILED and CANCELLED, so the assertion below is what
        // requires FAILED.
        driveUntil { workManager.getWorkInfoById(request.id).get().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfoById(request.id).get().state)
        assertTrue(awaitDrivingMainLooper { KoinContextHandler.get().get<MTVodMetaLocalDao>().getAllVodMeta() }.isEmpty())
    }

    @Test
    fun detailsShowTheTitleAndPlayHandsTheMovieLinkToThePlayer() {
        // Fills the cache through the repository directly, without the worker.
        awaitDrivingMainLooper { KoinContextHandler.get().get<VodApiRepository>().updateLocalVodMeta() }
        // The second seeded vod, so the seed must hold at least two.
        val vod = seedVods[1]
        val vodId = vod.get("id").asString

        val details = Robolectric.buildActivity(
            WatchDetailActivity::class.java, WatchDetailActivity.getIntent(context, vodId, false)
        ).setup().get()
        val title = drive { details.findViewById<TextView>(R.id.textVideoTitle)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(vod.get("name").asString, title.text.toString())
        assertEquals(vod.get("synopsis").asString, details.findViewById<TextView>(R.id.textVideoDescription).text.toString())

        details.findViewById<android.view.View>(R.id.textReadMore).performClick()
        // Waits until the description fragment is the current destination, then checks that it
        // shows the full synopsis.
        drive { details.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? WatchDetailDescriptionFragment }
        assertEquals(vod.get("synopsis").asString, details.findViewById<TextView>(R.id.textVideoDescription).text.toString())
        // Going back restores the details screen, so the Play button is looked up again and waited
        // for before the click.
        details.onBackPressed()
        drive { details.findViewById<android.view.View>(R.id.buttonPlay) }.performClick()
        val play = shadowOf(details).nextStartedActivity
        assertEquals(WatchContentActivity::class.java.name, play.component!!.className)
        assertEquals(vodId, play.getStringExtra("videoId"))

        // The content activity is built from the very intent the Play click produced, so it
        // receives the same videoId.
        val content = Robolectric.buildActivity(WatchContentActivity::class.java, play).setup().get()
        val player = content.findViewById<PlayerView>(R.id.videoPlayer).player!!
        // Waits until the player has a current media item with a link, then checks that the link
        // points at this vod's movie.
        val uri = drive { player.currentMediaItem?.playbackProperties?.uri }
        assertTrue(uri.toString(), uri.toString().contains("vods/$vodId/movie"))
        assertEquals(vod.get("name").asString, content.findViewById<TextView>(R.id.textVideoTitle).text.toString())
        content.findViewById<android.view.View>(R.id.buttonExoClose).performClick()
        // The close button must finish the activity.
        assertTrue(content.isFinishing)
    }

    /**
     * File.length() is 0 for a file that does not exist, so a missing thumbnail counts as not
     * stored.
     */
    private fun thumbnailsStored() = seedVods.all {
        File(context.filesDir, "images/vod_thumbnails/${it.get("id").asString}.png").length() > 0
    }

    /**
     * Null while the host fragment or its current destination is not there yet; drive treats that
     * as "keep waiting".
     */
    private fun MainActivity.tabFragment(index: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("navigationHost#$index")
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Collects the text of every TextView, including buttons, depth first through nested layouts.
     */
    private fun android.view.View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    /**
     * Allows up to 20 seconds and returns the first non-null value the condition yields.
     */
    private fun <T : Any> drive(condition: () -> T?): T = idleMainLooperUntilValue(20_000, condition)

    private fun driveUntil(condition: () -> Boolean) {
        // Maps true to Unit so that drive stops on it.
        drive { if (condition()) Unit else null }
    }
}
