/*
 * Runs a TV video call screen whose navigation is driven by a remote control. Intent extras build
 * a Channel, the view model fetches call tokens for it, and the video call starts once the tokens
 * arrive through the videoCallAuth observer. The room, participant count, reactions and co-watch
 * state all come from view model LiveData, while a self-rescheduling runnable keeps the call timer
 * text current. A custom focus-search listener on the browse frame decides where D-pad focus moves
 * between the call buttons, the reaction row and the embedded player controls. Leaving the room is
 * guarded by sharedPref.ongoingCallId, so finish, onDestroy and the leaveRoom observer ask the
 * view model to leave only once.
 */
package com.calrolin.ui.videocall

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintSet
import androidx.leanback.widget.BrowseFrameLayout
import androidx.lifecycle.Observer

import com.calrolin.common.base.BaseActivity
import com.calrolin.common.utils.EventBus
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.show
import com.calrolin.common.utils.spToPx
import com.calrolin.common.utils.textAsBitmap
import com.calrolin.cowatch.IButtonsListenable
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityVideocallBinding
import com.calrolin.ui.videocall.participants.CallParticipantsActivity
import com.calrolin.ui.videocall.vod.CoWatchContentActivity
import com.calrolin.ui.views.videoplayer.MTVideoPlayer

import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.bratetro.hvcvideoprovider.data.Channel

import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

@Suppress("PLUGIN_WARNING")
class CallActivity : BaseActivity<ActivityVideocallBinding>(R.layout.activity_videocall) {

    /**
     * Built first without tokens in setVideoCallVariables, then replaced with a copy carrying the
     * client and channel tokens when videoCallAuth emits.
     */
    private lateinit var channel: Channel

    /**
     * Set only when the activity was started with a swap id extra (getSwapCallIntent). When set,
     * households are not fetched, a swap-complete message is sent on create, participant counts
     * are forwarded to the other device, and the phone-style status bar with the user's avatar is
     * shown.
     */
    internal var swapId: String? = null

    private lateinit var roomId: UUID

    /**
     * Resolved through Koin's viewModel delegate, so the same instance survives configuration
     * changes of this activity.
     */
    internal val viewModel: CallViewModel by viewModel()

    /**
     * Two snapshots of the same root layout: the standard one as inflated, and a co-watch variant
     * in which the participant scroll view and call controls make room for the video player. Both
     * are filled in setupLayoutConstraints.
     */
    internal var standardViewConstraintSet = ConstraintSet()
    internal var coWatchViewConstraintSet = ConstraintSet()

    /**
     * Decides the next focused view for each D-pad move inside browseFrameLayout. A non-null
     * return becomes the new focus. When the lambda falls through to its final null,
     * BrowseFrameLayout falls back to the default focus search.
     */
    private val callButtonsFocusHandling =
        BrowseFrameLayout.OnFocusSearchListener { focused, direction ->

            with(binding) {

                // Each focus move while the player is on screen brings its controls back, so they
                // stay visible while the user navigates.
                if (videoPlayer.visibility == View.VISIBLE) {
                    findViewById<MTVideoPlayer>(R.id.videoPlayer).showControls()
                }

                when {
                    // This first pass handles everything except the participant scroll view and
                    // the volume seek bar. For those two, vertical moves are absorbed here and
                    // left/right moves are resolved by the per-id table below.
                    focused != scrollviewCall && focused != videoPlayer.findViewById<SeekBar>(R.id.seekBarVolume) -> {
                        when {
                            // From the status bar, DOWN returns to the button remembered by
                            // lastSelected. It falls back to the player's play/pause button when
                            // nothing useful was remembered. Every other direction keeps focus on
                            // the status bar.
                            focused.id == callStatusBarOutLine.id -> {
                                if (direction == View.FOCUS_DOWN) {
                                    // go back to the last selected item
                                    return@OnFocusSearchListener if (!this@CallActivity::lastSelected.isInitialized || lastSelected == scrollviewCall || lastSelected == callStatusBarOutLine) {
                                        getCurrentPlayPauseButtonBinding()
                                    } else {
                                        lastSelected
                                    }
                                }
                                return@OnFocusSearchListener focused
                            }
                            // An UP press remembers the current button so that coming back down
                            // from the status bar can restore it. Reaction buttons are never
                            // remembered, because their panel is closed when focus leaves it.
                            direction == View.FOCUS_UP -> {
                                if (focused != buttonCloseReaction &&
                                    focused != buttonReaction1 &&
                                    focused != buttonReaction2 &&
                                    focused != buttonReaction3 &&
                                    focused != buttonReaction4 &&
                                    focused != buttonReaction5 &&
                                    focused != buttonReaction6 &&
                                    focused != buttonReaction7
                                ) {
                                    this@CallActivity.lastSelected = focused
                                }
                                // With the player hidden, UP always jumps to the status bar and
                                // closes an open reaction panel. With the player visible, control
                                // falls through to the per-id table, which sends UP to the player
                                // controls.
                                if (videoPlayer.visibility != View.VISIBLE) {
                                    if (layoutReactions.visibility == View.VISIBLE) {
                                        layoutReactions.hide()
                                        btnSendReaction.setCustomToggleValue(false)
                                    }
                                    return@OnFocusSearchListener callStatusBarOutLine
                                }
                            }

                        }
                    }
                    // The scroll view and volume seek bar keep focus on vertical moves.
                    direction == View.FOCUS_UP -> {
                        return@OnFocusSearchListener focused
                    }
                    direction == View.FOCUS_DOWN -> {
                        return@OnFocusSearchListener focused
                    }
                }

                // Explicit neighbour table. For example, exo_rew LEFT goes to btnStartCoWatch, and
                // from any bottom-row button UP goes to whichever play/pause button is showing.
                // The value of this when is discarded, so unmatched ids reach the final null and
                // use default search.
                when (focused.id) {
                    // Leaving the volume bar to the left hides it and lands on fast-forward. Any
                    // other direction keeps focus on the bar.
                    R.id.seekBarVolume -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_LEFT -> {
                                videoPlayer.hideVolumebar()
                                videoPlayer.findViewById<ImageButton>(
                                    R.id.exo_ffwd
                                )
                            }
                            else -> focused
                        }
                    }
                    // LEFT from the participant list returns to the remembered button. The
                    // isInitialized check avoids the exception a lateinit read would throw before
                    // any UP move has set it.
                    scrollviewCall.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_LEFT -> if (this@CallActivity::lastSelected.isInitialized) lastSelected else focused
                            else -> focused
                        }
                    }
                    // DOWN from the volume button opens the volume bar and moves focus onto it,
                    // and the volume bar's LEFT handler closes it again.
                    R.id.buttonVolume -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_LEFT -> videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd)
                            View.FOCUS_UP -> videoPlayer.findViewById<ImageButton>(R.id.buttonExoClose)
                            View.FOCUS_DOWN -> {
                                videoPlayer.showVolumebar()
                                videoPlayer.findViewById<SeekBar>(R.id.seekBarVolume)
                            }
                            View.FOCUS_RIGHT -> focused
                            else -> findViewById<ImageButton>(R.id.buttonVolume)
                        }
                    }
                    // The player's close button sits above the volume button, and UP from it
                    // climbs to the status bar.
                    R.id.buttonExoClose -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_LEFT -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_DOWN -> findViewById<ImageButton>(R.id.buttonVolume)
                            View.FOCUS_UP -> callStatusBarOutLine
                            View.FOCUS_RIGHT -> focused
                            else -> findViewById<ImageButton>(R.id.buttonExoClose)
                        }
                    }
                    // exo_pause and exo_play are handled identically, because only one of them is
                    // visible at a time (see getCurrentPlayPauseButtonBinding).
                    R.id.exo_pause -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd)
                            View.FOCUS_LEFT -> videoPlayer.findViewById<ImageButton>(R.id.exo_rew)
                            View.FOCUS_UP -> callStatusBarOutLine
                            View.FOCUS_DOWN -> btnToggleCameraDirector
                            else -> videoPlayer.findViewById<ImageButton>(R.id.exo_pause)
                        }
                    }

                    R.id.exo_play -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd)
                            View.FOCUS_LEFT -> videoPlayer.findViewById<ImageButton>(R.id.exo_rew)
                            View.FOCUS_UP -> callStatusBarOutLine
                            View.FOCUS_DOWN -> btnToggleCameraDirector
                            else -> videoPlayer.findViewById<ImageButton>(R.id.exo_play)
                        }
                    }
                    R.id.exo_ffwd -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_LEFT -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> videoPlayer.findViewById<ImageButton>(R.id.buttonVolume)
                            View.FOCUS_UP -> callStatusBarOutLine
                            View.FOCUS_DOWN -> btnToggleCameraDirector
                            else -> videoPlayer.findViewById<ImageButton>(R.id.exo_ffwd)
                        }
                    }
                    // LEFT from rewind crosses from the player controls into the call button row
                    // at its first button.
                    R.id.exo_rew -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_LEFT -> btnStartCoWatch
                            View.FOCUS_DOWN -> btnToggleCameraDirector
                            View.FOCUS_UP -> callStatusBarOutLine
                            else -> videoPlayer.findViewById<ImageButton>(R.id.exo_rew)
                        }
                    }
                    // The bottom call row runs btnStartCoWatch, btnSendReaction, btnLayout,
                    // btnToggleCameraDirector, btnToggleCameraOn, btnToggleMicrophoneOn,
                    // btnEndCall. RIGHT steps along it and the else branch steps back one. For
                    // btnStartCoWatch, every direction other than UP and RIGHT keeps focus in
                    // place.
                    btnStartCoWatch.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_UP -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> btnSendReaction
                            else -> btnStartCoWatch
                        }
                    }
                    btnSendReaction.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_UP -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> btnLayout
                            else -> btnStartCoWatch
                        }
                    }
                    btnLayout.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_UP -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> btnToggleCameraDirector
                            else -> btnSendReaction
                        }
                    }
                    btnToggleCameraDirector.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_UP -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> btnToggleCameraOn
                            else -> btnLayout
                        }
                    }
                    btnToggleCameraOn.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_UP -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> btnToggleMicrophoneOn
                            else -> btnToggleCameraDirector
                        }
                    }
                    btnToggleMicrophoneOn.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_UP -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> btnEndCall
                            else -> btnToggleCameraOn
                        }
                    }
                    // btnEndCall is the end of the row, so RIGHT keeps focus on it whether or not
                    // the player is showing.
                    btnEndCall.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_UP -> getCurrentPlayPauseButtonBinding()
                            View.FOCUS_RIGHT -> {
                                if (videoPlayer.visibility == View.VISIBLE) {
                                    return@OnFocusSearchListener focused
                                } else
                                    btnEndCall
                            }
                            else -> btnToggleMicrophoneOn
                        }
                    }

                    // Reaction row order is close, 1 to 7. DOWN from any of them closes the panel,
                    // clears the send-reaction toggle and returns focus to that button, mirroring
                    // the close button's click handler.
                    buttonCloseReaction.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> buttonReaction1
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    buttonReaction1.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> buttonReaction2
                            View.FOCUS_LEFT -> buttonCloseReaction
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    buttonReaction2.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> buttonReaction3
                            View.FOCUS_LEFT -> buttonReaction1
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    buttonReaction3.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> buttonReaction4
                            View.FOCUS_LEFT -> buttonReaction2
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    buttonReaction4.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> buttonReaction5
                            View.FOCUS_LEFT -> buttonReaction3
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    buttonReaction5.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> buttonReaction6
                            View.FOCUS_LEFT -> buttonReaction4
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    buttonReaction6.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_RIGHT -> buttonReaction7
                            View.FOCUS_LEFT -> buttonReaction5
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    // The last reaction has no right neighbour, so RIGHT keeps focus there.
                    buttonReaction7.id -> {
                        return@OnFocusSearchListener when (direction) {
                            View.FOCUS_LEFT -> buttonReaction6
                            View.FOCUS_DOWN -> {
                                layoutReactions.hide()
                                btnSendReaction.setCustomToggleValue(false)
                                btnSendReaction
                            }
                            else -> focused
                        }
                    }
                    else -> null
                }
            }
            null
        }

    lateinit var remoteParams: ViewGroup.LayoutParams

    /**
     * Shows elapsed time since room.createdAt and re-posts itself every second. It stops
     * rescheduling as soon as room has no value. Under an hour the text is minutes:seconds, so 75
     * s gives "01:15". From an hour on it switches to hours:minutes, so 3 h 5 min gives "03:05".
     */
    private val updateTextTimestamp = object : Runnable {
        override fun run() {
            viewModel.room.value?.let { room ->
                val duration = Duration.between(room.createdAt, OffsetDateTime.now())
                if (duration.toHours() == 0L)
                    binding.textTimeStamp.text =
                        String.format("%02d:%02d", duration.toMinutes(), duration.seconds % 60)
                else binding.textTimeStamp.text =
                    String.format("%02d:%02d", duration.toHours(), duration.toMinutes() % 60)
                handler.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * The order here matters. setupVideocall reads the intent and sets swapId, roomId and channel,
     * which getData, setupUI and the observers (videoCallAuth rebuilds channel) all depend on.
     * Both constraint sets are cloned first, so they capture the layout before anything changes
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayoutConstraints()
        setupVideocall()
        getData()
        setupUI()
        setupObservers()

        /**
         * Prevent device from entering sleep mode
         */
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A swapped-in call announces to the view model that the swap has completed, once setup is
        // done.
        swapId?.run {
            viewModel.sendSwapCompleteMsg(this)
        }
    }

    /**
     * Both sets start as copies of the inflated layout. Only the co-watch set is then edited. Its
     * participant scroll view starts at guideLineEnd with margins of 0 dp left, 52 dp right, 36 dp
     * top and 0 dp bottom, converted to pixels for the screen density. The call controls are
     * pinned under the video player's horizontal span.
     */
    private fun setupLayoutConstraints() {
        standardViewConstraintSet.clone(binding.constraintLayoutCallActivity)
        coWatchViewConstraintSet.clone(binding.constraintLayoutCallActivity)

        coWatchViewConstraintSet
            .connect(R.id.scrollviewCall, ConstraintSet.START, R.id.guideLineEnd, ConstraintSet.END)

        coWatchViewConstraintSet
            .setMargin(R.id.scrollviewCall, ConstraintSet.LEFT, 0)

        coWatchViewConstraintSet
            .setMargin(
                R.id.scrollviewCall,
                ConstraintSet.RIGHT, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    52F,
                    resources!!.displayMetrics
                )
                    .roundToInt()
            )
        coWatchViewConstraintSet
            .setMargin(
                R.id.scrollviewCall,
                ConstraintSet.TOP, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    36F,
                    resources!!.displayMetrics
                )
                    .roundToInt()
            )
        coWatchViewConstraintSet
            .setMargin(
                R.id.scrollviewCall, ConstraintSet.BOTTOM,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0F,
                    resources!!.displayMetrics
                ).roundToInt()
            )
        coWatchViewConstraintSet
            .connect(
                R.id.videoCallingControls,
                ConstraintSet.START,
                R.id.videoPlayer,
                ConstraintSet.START
            )
        coWatchViewConstraintSet
            .connect(
                R.id.videoCallingControls,
                ConstraintSet.END,
                R.id.videoPlayer,
                ConstraintSet.END
            )
    }

    /**
     * Swap calls don't have to call for this.
     */
    private fun getData() {
        if (swapId == null) {
            viewModel.getHouseholds()
        }
    }

    private fun setupObservers() {

        // The view model asks the screen to close. The ongoing call id is cleared before finish,
        // so the guard in finish does not call leaveRoom a second time.
        viewModel.leaveRoom.observe(this, Observer {
            sharedPref.ongoingCallId = null
            finish()
        })

        viewModel.reactionMessage.observe(this, Observer {
            emitEmoji(it)
        })
        // Every room emission restarts the timer. Removing pending callbacks first keeps exactly
        // one timer chain alive. The room's id must be non-null here, or the !! throws.
        viewModel.room.observe(this, Observer {
            handler.removeCallbacks(updateTextTimestamp)
            handler.post(updateTextTimestamp)
            viewModel.setupCoWatch(binding.videoPlayer.player, it.id!!)
        })

        // Counts are mirrored to the other device only on swapped calls.
        viewModel.numberOfParticipants.observe(this, Observer {
            binding.textParticipantCount.text = it.toString()
            swapId?.run {
                viewModel.sendParticipantNumberToOtherDevice(this)
            }
        })

        viewModel.switchError.observe(this, Observer {
            toast(it)
        })

        // The first household's id is the key under "avatars/households". When the helper returns
        // no bitmap, the image keeps its current content.
        viewModel.households.observe(this, Observer {
            // Only the first household's avatar is used; an empty list shows none.
            if (it.isEmpty()) return@Observer
            imageHelper.getImageBitmap(
                it[0].id.toString(),
                "avatars/households"
            )?.let { bitmap -> binding.imageHouseholdPicture.setImageBitmap(bitmap) }
        })

        // Co-watch setup completion is handled by a dedicated observer object that holds this
        // activity.
        viewModel.isCowatchSetupComplete.observe(this, CoWatchStateObserver(this))

        CoroutineScope(Dispatchers.Main).launch {
            subscribeToEvents(listSubscription)
        }

        // Second half of the auth round trip started in setVideoCallVariables. The ids are kept,
        // the two tokens are added, and only then is the call initialised. This relies on channel
        // having been assigned before any emission, which the onCreate order guarantees.
        viewModel.videoCallAuth.observe(this, Observer {
            channel = Channel(
                channel.userId,
                channel.deviceId,
                channel.clientId,
                channel.channelId,
                it.clientToken,
                it.channelToken
            )
            viewModel.initVideoCall(channel)
        })
    }

    /**
     * Wires button behaviour. Microphone and camera buttons are toggles that flip the provider's
     * audio and video. The camera-director and layout buttons only show the upcoming-feature
     * message. In swap mode the user's own avatar and the phone status bar replace the regular
     * status bar.
     */
    private fun setupUI() {
        binding.apply {

            btnSendReaction.isToggle = true

            btnToggleMicrophoneOn.isToggle = true
            btnToggleMicrophoneOn.setOnClick { viewModel.videoProvider.toggleAudio() }
            btnToggleCameraOn.isToggle = true
            btnToggleCameraOn.setOnClick { viewModel.videoProvider.toggleVideo() }
            btnToggleCameraDirector.isToggle = false
            btnToggleCameraDirector.setOnClick {
                showUpcomingFeatureMessage()
            }
            btnLayout.setOnClick {
                showUpcomingFeatureMessage()
            }


            with(binding) {
                // Each reaction button shows the same string resource it sends when clicked.
                buttonReaction1.setTextReaction(getString(R.string.reaction_1))
                buttonReaction2.setTextReaction(getString(R.string.reaction_2))
                buttonReaction3.setTextReaction(getString(R.string.reaction_3))
                buttonReaction4.setTextReaction(getString(R.string.reaction_4))
                buttonReaction5.setTextReaction(getString(R.string.reaction_5))
                buttonReaction6.setTextReaction(getString(R.string.reaction_6))
                buttonReaction7.setTextReaction(getString(R.string.reaction_7))
                buttonCloseReaction.setOnClickListener {
                    layoutReactions.hide()
                    btnSendReaction.setCustomToggleValue(false)
                    btnSendReaction.requestFocus()
                }
                buttonReaction1.setOnClickListener { sendEmoji(getString(R.string.reaction_1)) }
                buttonReaction2.setOnClickListener { sendEmoji(getString(R.string.reaction_2)) }
                buttonReaction3.setOnClickListener { sendEmoji(getString(R.string.reaction_3)) }
                buttonReaction4.setOnClickListener { sendEmoji(getString(R.string.reaction_4)) }
                buttonReaction5.setOnClickListener { sendEmoji(getString(R.string.reaction_5)) }
                buttonReaction6.setOnClickListener { sendEmoji(getString(R.string.reaction_6)) }
                buttonReaction7.setOnClickListener { sendEmoji(getString(R.string.reaction_7)) }
            }

            // Ending the call is just finish, which releases the player and leaves the room.
            btnEndCall.setOnClickListener { finish() }

            browseFrameLayout.setOnFocusSearchListener(callButtonsFocusHandling)

            btnStartCoWatch.setOnClickListener {
                this@CallActivity.startActivity<CoWatchContentActivity>()
            }


            // Toggles the reaction panel. Opening it moves focus to the first reaction, so D-pad
            // navigation enters the row at its left end.
            btnSendReaction.setOnClickListener {
                if (layoutReactions.visibility == View.VISIBLE) {
                    layoutReactions.hide()
                } else {
                    layoutReactions.show()
                    buttonReaction1.requestFocus()
                }
            }
            // Opens the participant list for this room, passing the room id as a string extra.
            callStatusBarOutLine.setOnClickListener {
                val intent = Intent(applicationContext, CallParticipantsActivity::class.java)
                intent.putExtra(INTENT_EXTRA_ROOM_ID, roomId.toString())
                startActivity(intent)
            }

            // The player starts hidden, and the focus rules above treat a hidden player as meaning
            // no co-watch controls are reachable.
            binding.videoPlayer.hide()

            if (swapId != null) {
                imageHelper.getImageBitmap(
                    sharedPref.userId.toString(),
                    "avatars/users"
                )?.let { bitmap -> binding.imageProfilePicture.setImageBitmap(bitmap) }
                callStatusBar.hide()
                callStatusBarPhone.show()
            }
        }
    }

    /**
     * Returns the player's exo_play button when it is visible and exo_pause otherwise. Focus rules
     * use this to target whichever of the two is on screen. Both views are looked up on each call,
     * and the cast fails if either view is not an ImageButton.
     */
    private fun getCurrentPlayPauseButtonBinding(): ImageButton {
        return if (findViewById<MTVideoPlayer>(R.id.videoPlayer).findViewById<View>(R.id.exo_play).visibility == View.VISIBLE) {
            findViewById<MTVideoPlayer>(R.id.videoPlayer).findViewById<View>(R.id.exo_play) as ImageButton
        } else {
            findViewById<MTVideoPlayer>(R.id.videoPlayer).findViewById<View>(R.id.exo_pause) as ImageButton
        }
    }

    private fun setupVideocall() {
        //Prepare audio for the call
        setupAudioManager()
        //Set call variables from intent
        setVideoCallVariables()

        // The view model is set up with this activity before the render view group is attached.
        viewModel.setupVideoCall(this)

        //Attach the view group the call video is rendered into
        viewModel.attachViewGroup(binding.simpleVideoView)
    }


    /**
     * Switches audio to communication mode and routes it through the speakerphone.
     */
    private fun setupAudioManager() {
        val myAudioMgr: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Set pertinent contextual audio variables as needed, including AudioMode

        myAudioMgr.mode = AudioManager.MODE_IN_COMMUNICATION
        myAudioMgr.isSpeakerphoneOn = true

    }

    /**
     * userId, deviceId and channelId must be present in the intent, or the !! throws. A missing or
     * malformed room id makes UUID.fromString throw. swapId is optional and stays null for normal
     * calls. The client id is a fresh random UUID for each launch, and both tokens stay null until
     * videoCallAuth supplies them.
     */
    private fun setVideoCallVariables() {
        val userId: String = intent.getStringExtra(INTENT_EXTRA_USER_ID)!!
        val deviceId: String = intent.getStringExtra(INTENT_EXTRA_DEVICE_ID)!!
        val channelId = intent.getStringExtra(INTENT_EXTRA_CHANNEL_ID)!!
        roomId = UUID.fromString(intent.getStringExtra(INTENT_EXTRA_ROOM_ID))
        swapId = intent.getStringExtra(INTENT_EXTRA_SWAP_ID)
        Timber.i("Call variables: userid($userId), deviceId(${deviceId}), channelId($channelId), roomId(${roomId}), swapId(${swapId})")

        viewModel.setRoomId(roomId)

        val clientId: String = UUID.randomUUID().toString()
        channel = Channel(
            userId,
            deviceId,
            clientId,
            channelId,
            null,
            null
        )
        viewModel.getVideoCallAuth(channel)

    }

    /**
     * Lets code running on other threads post UI work back to the main thread.
     */
    fun callbackForUiThread(action: Runnable) {
        this.runOnUiThread {
            action.run()
        }
    }

    /**
     * The player is released on every finish. The room is left only while ongoingCallId is
     * non-empty, and the id is then cleared, so onDestroy or the leaveRoom observer will not
     * repeat the call.
     */
    override fun finish() {
        super.finish()
        binding.videoPlayer.releasePlayer()
        if (!sharedPref.ongoingCallId.isNullOrEmpty()) {
            viewModel.leaveRoom()
            sharedPref.ongoingCallId = null
        }
    }

    /**
     * Same guarded release and leave as finish, for destruction that does not go through finish.
     * The view model is told the activity is closing before the base class is destroyed.
     */
    override fun onDestroy() {
        binding.videoPlayer.releasePlayer()
        if (!sharedPref.ongoingCallId.isNullOrEmpty()) {
            viewModel.leaveRoom()
            sharedPref.ongoingCallId = null
        }
        viewModel.onActivityClosing()
        super.onDestroy()
    }


    /**
     * The timer is paused while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(updateTextTimestamp)
    }

    /**
     * The timer resumes only if the room is already known. Otherwise the room observer starts it
     * when the first room arrives.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.room.value != null) {
            handler.post(updateTextTimestamp)
        }
    }

    /**
     * Registers the co-watch view callback and the player buttons listeners.
     */
    fun registerCoWatchInteractions() {
        val coWatchCallback = CoWatchCallback(this)
        if (viewModel.coWatchVideo != null) {
            viewModel.coWatchVideo!!.registerViewCallback(coWatchCallback)
            viewModel.coWatchVideo!!.registerPlayerButtonsListeners((binding.videoPlayer as IButtonsListenable))
        } else {
            Timber.e("CoWatch IS NULL!! init is not working properly for some reason.")
        }
    }

    /**
     * The reaction text is wrapped in colons, so "X" is sent as ":X:". The panel is then closed,
     * its toggle cleared, and focus returned to the send-reaction button.
     */
    fun sendEmoji(emojiText: CharSequence) {
        viewModel.videoProvider.sendMessageToFMChatChannel(":$emojiText:")
        binding.layoutReactions.hide()
        binding.btnSendReaction.setCustomToggleValue(false)
        binding.btnSendReaction.requestFocus()
    }

    fun toast(message: String) {
    }

    // Floats a received reaction across the screen
    private fun emitEmoji(emojiText: CharSequence) {
        // Renders the text as a black bitmap at 30 sp converted to pixels, then adds it to
        // heartLayout eight times, 300 ms apart, for about 2.4 s in all.
        val bitmap = textAsBitmap(
            emojiText.toString(),
            30f.spToPx(applicationContext),
            getColor(R.color.colorBlack)
        )
        CoroutineScope(Dispatchers.Main).launch {
            repeat(8) {
                delay(300)
                binding.heartLayout.addCustomBitmap(bitmap)
            }
        }
    }


    companion object {

        /**
         * Intent extra keys shared by getCallIntent when writing and setVideoCallVariables when
         * reading.
         */
        const val INTENT_EXTRA_USER_ID = "userId"
        const val INTENT_EXTRA_DEVICE_ID = "deviceId"
        const val INTENT_EXTRA_CHANNEL_ID = "channelId"
        const val INTENT_EXTRA_ROOM_ID = "roomId"
        const val INTENT_EXTRA_SWAP_ID = "swapId"

        /**
         * Builds an intent for any target class with the call extras. The swap id extra is added
         * only when non-null, so getStringExtra returns null for normal calls and the activity
         * runs in non-swap mode.
         */
        fun <C> getCallIntent(
            context: Context,
            setupActivity: Class<C>,
            userId: String,
            deviceId: String,
            channelId: String,
            roomId: String,
            swapId: String? = null
        ): Intent {
            val i = Intent(context, setupActivity).putExtra(INTENT_EXTRA_USER_ID, userId)
                .putExtra(INTENT_EXTRA_DEVICE_ID, deviceId)
                .putExtra(INTENT_EXTRA_CHANNEL_ID, channelId)
                .putExtra(INTENT_EXTRA_ROOM_ID, roomId)

            if (swapId != null)
                i.putExtra(INTENT_EXTRA_SWAP_ID, swapId)

            return i
        }

        /**
         * Intent for a normal call started on this device, with no swap id.
         */
        fun getStartCallIntent(
            context: Context,
            userId: String,
            deviceId: String,
            channelId: String,
            roomId: String
        ): Intent =
            getCallIntent(
                context,
                CallActivity::class.java,
                userId,
                deviceId,
                channelId,
                roomId,
                null
            )

        /**
         * Intent for a call that continues a swap, which makes the activity run the swap-specific
         * paths keyed on swapId.
         */
        fun getSwapCallIntent(
            context: Context,
            userId: String,
            deviceId: String,
            channelId: String,
            roomId: String,
            swapId: String
        ): Intent =
            getCallIntent(
                context,
                CallActivity::class.java,
                userId,
                deviceId,
                channelId,
                roomId,
                swapId
            )
    }

    /**
     * Last non-reaction button from which the user pressed UP. It is restored when moving DOWN
     * from the status bar or LEFT from the participant list. Reads are guarded with isInitialized
     * because it is unset until the first UP move.
     */
    lateinit var lastSelected: View

}
