/*
 * Moves co-watch events onto the main thread and applies them to CallActivity's player and layout.
 * onPrepare shows the player, saves the video view's measured size in activity.remoteParams,
 * switches to the co-watch constraint set and list layout, and loads the video paused. onStop
 * reverses those steps and restores the saved size. Play, pause and seek go straight to the
 * player, and both layout switches schedule viewModel.updateLayout 500 ms later through
 * activity.handler.
 */
package com.calrolin.ui.videocall

import androidx.constraintlayout.widget.ConstraintLayout
import com.calrolin.common.utils.extensions.makeInvisible
import com.calrolin.common.utils.extensions.makeVisible
import com.calrolin.cowatch.ICoWatchViewCallback
import com.calrolin.cowatch.VideoInfo
import com.calrolin.ui.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Co-watch callbacks that drive the call screen's video player and layout.
 *
 * @property activity the call screen being updated
 */
class CoWatchCallback(private val activity: CallActivity) : ICoWatchViewCallback {
    /**
     * Every callback launches here, so its view and player calls run on Android's main thread
     * whatever thread delivers the event.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onPrepare(fromUserId: UUID, videoInfo: VideoInfo) {
        this.coroutineScope.launch(Dispatchers.Main) {
            Timber.d("CoWatchActivity:callback:onPrepare(${videoInfo})")
            with(activity.binding) {

                // Make the video player visible
                videoPlayer.makeVisible()

                // Store the width and height
                val params: ConstraintLayout.LayoutParams =
                    ConstraintLayout.LayoutParams(activity.findViewById<ConstraintLayout>(R.id.simpleVideoView).layoutParams)
                // The copied params keep the layout's declared size, so the view's current
                // measured pixel size is written over them, and onStop restores what was on
                // screen.
                params.height = activity.findViewById<ConstraintLayout>(R.id.simpleVideoView).height
                params.width = activity.findViewById<ConstraintLayout>(R.id.simpleVideoView).width
                Timber.i("Storing the width ${params.width} and height ${params.height}")
                // Read back by onStop, which restores these dimensions after leaving the co-watch
                // layout.
                activity.remoteParams = params

                // Switch to the co-watch layout
                activity.coWatchViewConstraintSet.applyTo(constraintLayoutCallActivity)
                // The constraint set and the view model's layout switch together, and onStop
                // switches both back.
                activity.viewModel.switchToVerticalListLayout(activity.applicationContext)

                // Initialize the player view
                videoPlayer.setData(videoInfo.videoUri, videoInfo.videoTitle, videoInfo.position)

                // The video is loaded paused, and playback starts only when an onPlay event
                // arrives.
                videoPlayer.pausePlayer()

                // Apply the video panel/ui overrides
                activity.handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Runs 500 ms after posting on the activity's handler, not at the same
                        // moment as the constraint change.
                        activity.viewModel.updateLayout.run()
                    }
                }, 500)
            }
        }
    }

    override fun onStop(fromUserId: UUID) {
        this.coroutineScope.launch(Dispatchers.Main) {
            Timber.d("CoWatchActivity:callback:onStop")
            with(activity.binding) {
                // Apply the standard layout
                activity.standardViewConstraintSet.applyTo(constraintLayoutCallActivity)
                // Stop the player
                videoPlayer.stopPlayer()

                // Shift focus off the player
                btnToggleMicrophoneOn.requestFocus()
                // The player is hidden only after focus has moved to the microphone button, so
                // focus does not stay on an invisible view.
                videoPlayer.makeInvisible()

                // Apply the width and height
                activity.findViewById<ConstraintLayout>(R.id.simpleVideoView).layoutParams.height =
                activity.remoteParams?.height ?: activity.findViewById<ConstraintLayout>(R.id.simpleVideoView).layoutParams.height

                // Width takes the same fallback as height: with no saved params the current value
                // is reassigned. For example, a saved width of 640 restores 640, while null keeps
                // the present width.
                activity.findViewById<ConstraintLayout>(R.id.simpleVideoView).layoutParams.width =
                    activity.remoteParams?.width ?: activity.findViewById<ConstraintLayout>(R.id.simpleVideoView).layoutParams.width

                // Logs null for both values when onPrepare never stored params.
                Timber.d("retrieving the width ${activity.remoteParams?.width} and height ${activity.remoteParams?.height}")
                activity.viewModel.switchToStandardLayout(activity.applicationContext)

                // Force a redraw of the video panel layouts
                activity.binding.constraintLayoutCallActivity.invalidate()
                // Scheduled after the invalidate, so updateLayout runs once the standard layout
                // has been applied.
                activity.handler.postDelayed(object : Runnable {
                    override fun run() {
                        activity.viewModel.updateLayout.run()
                    }
                }, 500)
            }
        }
    }

    /**
     * The sender id is not used, so the play, pause and seek events act on the local player alike.
     */
    override fun onPlay(fromUserId: UUID) {
        this.coroutineScope.launch(Dispatchers.Main) {
            Timber.d("CoWatchActivity:callback:onPlay")
            activity.binding.videoPlayer.startPlayer()
        }
    }

    override fun onPause(fromUserId: UUID) {
        this.coroutineScope.launch(Dispatchers.Main) {
            Timber.d("CoWatchActivity:callback:onPause")
            activity.binding.videoPlayer.pausePlayer()
        }
    }

    override fun onQuit(fromUserId: UUID) {
        this.coroutineScope.launch(Dispatchers.Main) {
            Timber.d("CoWatchActivity:callback:onQuit")
        }
    }

    override fun onSeek(fromUserId: UUID, position: Long) {
        this.coroutineScope.launch(Dispatchers.Main) {
            Timber.d("CoWatchActivity:callback:onSeek")
            // The position is passed to seekPlayer unchanged.
            activity.binding.videoPlayer.seekPlayer(position)
        }
    }
}
