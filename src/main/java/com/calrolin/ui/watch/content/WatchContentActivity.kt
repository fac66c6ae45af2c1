/*
 * Plays one video full screen. onCreate keeps the screen on, builds the player, subscribes to
 * currentVideo, sets up the title and seekbar, then asks WatchViewModel for the media named by the
 * "videoId" and "videoTitle" intent extras. Each currentVideo emission loads that URI into the
 * player and starts playback. onStop remembers whether playback was requested and pauses, onStart
 * resumes only in that case, and onDestroy releases the player.
 */
package com.calrolin.ui.watch.content

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.calrolin.common.base.BaseActivity
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityWatchContentBinding
import com.calrolin.ui.watch.WatchViewModel
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class WatchContentActivity :
    BaseActivity<ActivityWatchContentBinding>(R.layout.activity_watch_content) {

    private val watchViewModel: WatchViewModel by viewModel()
    private lateinit var player: SimpleExoPlayer
    /**
     * Starts false so the first onStart does not call play before any media is set.
     */
    private var resumePlayback = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // initPlayer must run before setupObservers, because the observer uses the lateinit
        // player.
        initPlayer()
        setupObservers()
        setupUI()
        retrieveData()
    }

    private fun setupUI() {
        val textVideoTitle = binding.videoPlayer.findViewById<TextView>(R.id.textVideoTitle)
        textVideoTitle.text = intent.getStringExtra("videoTitle")

        val playerSeekbar = binding.root.findViewById<DefaultTimeBar>(R.id.exo_progress)
        // Highlights the seekbar only while it has focus, for key-based navigation.
        playerSeekbar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                playerSeekbar.setScrubberColor(getColor(R.color.colorPrimary))
                playerSeekbar.setPlayedColor(getColor(R.color.colorPrimary))
            } else {
                playerSeekbar.setScrubberColor(getColor(R.color.transparent))
                playerSeekbar.setPlayedColor(getColor(R.color.colorWhite))
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Any key press reveals the controls; super still decides whether the key is consumed.
        binding.videoPlayer.showController()
        return super.onKeyDown(keyCode, event)
    }

    private fun initPlayer() {
        player = SimpleExoPlayer
            .Builder(this)
            .build()

        binding.videoPlayer.setPlayer(player)
    }

    override fun onStart() {
        super.onStart()
        if (resumePlayback) player.play()
    }

    override fun onStop() {
        super.onStop()
        // Read before pause, because pause clears playWhenReady.
        resumePlayback = player.playWhenReady
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    private fun retrieveData() {
        // A value that is not a valid UUID string makes fromString throw, ending onCreate.
        val videoId = UUID.fromString(intent.getStringExtra("videoId"))
        val videoTitle = intent.getStringExtra("videoTitle")
        // A missing title makes this throw.
        watchViewModel.getVodMedia(videoId, videoTitle!!)
    }

    private fun setupObservers() {
        watchViewModel.currentVideo.observe(this, Observer {
           // Each new value replaces the current media and restarts playback from the new item.
           val mediaItem = MediaItem.fromUri(it.videoURI)
           player.setMediaItem(mediaItem)
           player.prepare()
           player.play()
        })

        binding.videoPlayer.findViewById<ImageView>(de.telekom.launcher.dev.R.id.buttonExoClose).setOnClickListener {
            // The close button in the player overlay ends the activity; onDestroy then releases
            // the player.
            finish()
        }
    }
}
