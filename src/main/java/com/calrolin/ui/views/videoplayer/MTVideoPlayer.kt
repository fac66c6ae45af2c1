/*
 * A custom ConstraintLayout that inflates an ExoPlayer PlayerView layout, owns one SimpleExoPlayer
 * and gives its host play, pause, stop, seek and release calls on it. Construction connects the
 * player to the view, sets the volume to half and wires the volume button, the vertical volume bar
 * and the close button. The IButtonsListenable methods put caller-supplied callbacks on the
 * controller's play, pause, close, time bar and skip buttons, so those actions reach the host.
 * Call setData before startPlayer, and call releasePlayer when playback is finished.
 */
package com.calrolin.ui.views.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.makeInvisible
import com.calrolin.common.utils.extensions.makeVisible
import com.calrolin.cowatch.IButtonsListenable
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ViewMtVideoPlayerBinding
import com.calrolin.ui.views.verticalSeekBar.VerticalSeekBar
import java.util.function.LongConsumer
import timber.log.Timber

class MTVideoPlayer(context: Context, attrs: AttributeSet) :
	ConstraintLayout(context, attrs), IButtonsListenable {
	/**
	 * One player lives as long as this view; once releasePlayer has run, an ExoPlayer cannot be
	 * used again, so the other player methods must not be called after it.
	 */
	val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
	/**
	 * Because the layout is inflated with attachToParent set to true, it becomes a child of this
	 * view, and findViewById on this view searches inside it.
	 */
	private val binding: ViewMtVideoPlayerBinding =
		DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.view_mt_video_player,
			this,
			true
		)

	fun showControls() {
		binding.exoplayerView.showController()
	}

	/**
	 * Swaps the volume button for the vertical volume bar; hideVolumebar does the reverse.
	 */
	fun showVolumebar()
	{
		//volume buttons

		var volume = findViewById<VerticalSeekBar>(R.id.seekBarVolume)
		volume.makeVisible()
		var button = findViewById<View>(R.id.buttonVolume)
		button.makeInvisible()
	}

	fun hideVolumebar()
	{
		//volume buttons

		var volume = findViewById<VerticalSeekBar>(R.id.seekBarVolume)
		volume.hide()
		var button = findViewById<View>(R.id.buttonVolume)
		button.makeVisible()
	}

	private fun setupListeners() {
		with(binding.exoplayerView) {
			var button = findViewById<ImageButton>(R.id.buttonVolume)
			button.setOnClickListener(object:View.OnClickListener{
				override fun onClick(v: View?) {
					showVolumebar()
					var volume = this@with.findViewById<SeekBar>(R.id.seekBarVolume)
					volume.requestFocus()
				}

			})

			// A view keeps only one click listener, so a later call to setCloseButtonListener
			// replaces this handler.
			var buttonclose = findViewById<ImageButton>(R.id.buttonExoClose)
			buttonclose.setOnClickListener(object: View.OnClickListener{
				override fun onClick(v: View?) {
					// stopCallback is declared below the init block and is assigned after it runs,
					// but it is read only when the button is clicked, so it is set by then.
					stopCallback()
				}


			})

			// Each time the controller reappears, the bar is hidden and the button is shown again,
			// so the volume bar does not stay open across a hide and show of the controls.
			setControllerVisibilityListener(object:PlayerControlView.VisibilityListener{
				override fun onVisibilityChange(visibility: Int) {
					if(visibility == View.VISIBLE)
					{
						var volume = this@with.findViewById<View>(R.id.seekBarVolume)
						volume.makeInvisible()
						var button = this@with.findViewById<View>(R.id.buttonVolume)
						button.makeVisible()
					}
				}

			})

		}
		var volume = binding.exoplayerView.findViewById<SeekBar>(R.id.seekBarVolume)
		volume.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
			override fun onProgressChanged(
				seekBar: SeekBar?,
				progress: Int,
				fromUser: Boolean
			) {
				Timber.tag("volume").i(fromUser.toString())
				// The progress is divided by 100 to give the player's volume, so a progress of 75
				// gives 0.75.
				player.volume = progress.toFloat()/100
			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) {
				Timber.tag("volume").i("start")
			}

			override fun onStopTrackingTouch(seekBar: SeekBar?) {
				Timber.tag("volume").i("stop")
			}

		})

		player.addListener(object : Player.EventListener {
			override fun onPlaybackStateChanged(state: Int) {
				if(state == Player.STATE_ENDED) {
					Timber.d("CoWatch media reached the end. Player state prevents further cowatch unless something is done! = %s" , state)
				}
			}

			override fun onPlayerError(error: ExoPlaybackException) {
				Timber.e(error)
			}
		})
	}

	/**
	 * Prepares the player at the given position without starting it; startPlayer then begins
	 * playback.
	 */
	fun setData(videoUri: String, videoTitle: String, position: Long /*in millis*/ ) {

		// Build the media item.
		val mediaItem = MediaItem.fromUri(videoUri)
		// Set the media item to be played.

		player.setMediaItem(mediaItem)
		// Prepare the player.
		player.prepare()
		player.seekTo(position)

	}

	fun startPlayer() {
		player.play()
	}

	fun stopPlayer() {
		player.stop()
	}

	fun pausePlayer() {
		player.pause()
	}

	fun releasePlayer()
	{
		player.release()
	}

	fun seekPlayer(position:Long)
	{
		player.seekTo(position)
	}

	private fun setupUI() {
		var conex = binding.exoplayerView
		conex.player = player
		var volume = binding.exoplayerView.findViewById<View>(R.id.seekBarVolume)
		volume.makeInvisible()
		var vers = binding.exoplayerView.findViewById<View>(R.id.seekBarVolume) as VerticalSeekBar
		// The bar starts at 50 to match the player volume of 0.5, which is the same value the
		// listener computes from 50.
		vers.progress=50
		player.volume=0.5f
	}
	var playerBinding:PlayerView

	/**
	 * This runs after player and binding exist, because Kotlin initializes properties and init
	 * blocks in the order they are declared.
	 */
	init {
		setupUI()
		setupListeners()
		playerBinding = binding.exoplayerView
	}

	override fun setPauseButtonListener(callback: Runnable) {
		val pauseButton = findViewById<ImageButton>(R.id.exo_pause)

		pauseButton.setOnClickListener(object: View.OnClickListener{
			override fun onClick(v: View?) {
				callback.run()
			}

		})
	}

	override fun setPlayButtonListener(callback: Runnable) {
		val playButton = findViewById<ImageButton>(R.id.exo_play)

		playButton.setOnClickListener(object: View.OnClickListener{
			override fun onClick(v: View?) {
				callback.run()
			}

		})
	}

	override fun setCloseButtonListener(callback: Runnable) {
		val closeButton = findViewById<ImageButton>(R.id.buttonExoClose)

		closeButton.setOnClickListener(object: View.OnClickListener{
			override fun onClick(v: View?) {
				callback.run()
			}

		})

	}

	override fun setOnSeekListener(callback: LongConsumer) {

		val progressBar = findViewById<DefaultTimeBar>(R.id.exo_progress)
		progressBar.addListener(object: TimeBar.OnScrubListener{
			override fun onScrubMove(timeBar: TimeBar, position: Long) {
				//called when progress is actively dragged by user

			}

			override fun onScrubStart(timeBar: TimeBar, position: Long) {//not needed
			}

			// This also runs when the scrub is canceled; only a finished scrub passes the position
			// on, without seeking the player itself.
			override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
				Timber.tag("CoWatch-Seek").i("(bar) seek to position + %s", position)
				if (!canceled) callback.accept(position)
				}
		})

		val forwardButton = findViewById<ImageButton>(R.id.exo_ffwd)
		forwardButton.setOnClickListener(object: View.OnClickListener{
			override fun onClick(v: View) {
				// Skips are ten seconds, so at 25000 ms the callback receives 35000; the player
				// itself is not moved here.
				val position = player.contentPosition + 10000
				Timber.tag("CoWatch-Seek").i("(btn) seek forward to %s", position)
				callback.accept(position)
			}

		})

		val rewindButton = findViewById<ImageButton>(R.id.exo_rew)
		rewindButton.setOnClickListener(object: View.OnClickListener{
			override fun onClick(v: View) {
				// The callback receives contentPosition minus 10000, so 25000 becomes 15000; the
				// seek itself is left to the callback.
				val position = player.contentPosition - 10000
				Timber.tag("CoWatch-Seek").i("(btn) seek backward to %s", position)
				callback.accept(position)
			}

		})
	}

	/**
	 * Defaults to an empty lambda, which the close handler from setupListeners invokes.
	 */
	private var stopCallback: () -> Unit = {}


	}
