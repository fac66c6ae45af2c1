package com.calrolin.cowatch.sync;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.calrolin.cowatch.sync.time.NtpClient;
import com.calrolin.cowatch.sync.time.NtpInfo;
import com.calrolin.cowatch.util.UIRunner;
import com.calrolin.logging.LogTag;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Optional;

public class ExoPlayerTimeAdjuster {
    private static final String TAG = ExoPlayerTimeAdjuster.class.getSimpleName();

    public static final LogTag LOG = LogTag.tag(ExoPlayerTimeAdjuster.class.getSimpleName());
    /**
     * Largest rate applied through playback parameters. A computed rate above it, or zero or
     * below, leads to a seek instead.
     */
    public static final double SPEED_THRESHOLD  = 1.3;

    private SyncAlgorithm iSyncAlgorithm;
    private NtpClient iNtpClient;

    public ExoPlayerTimeAdjuster(NtpClient aNtpClient, long aExpectedIterationIntervalInMillis) {
        iSyncAlgorithm = new SyncAlgorithm(aExpectedIterationIntervalInMillis);
        iNtpClient = aNtpClient;
    }

    /**
     * Asynchronously fetches the current time info and adjusts the player to the sync event.
     * Player adjustments are either a seek to the master position or a speed adjustment.
     */
    public void handleEvent(SyncEvent aEvent, SimpleExoPlayer aPlayer) {
        // The time lookup runs on the IO scheduler. An empty result drops this event with no
        // adjustment, and errors are only logged.
        Observable.<Optional<NtpInfo>>create((emitter) -> emitter.onNext(iNtpClient.getTimeInfo()))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (optional) -> optional.ifPresent(ntpInfo -> handleEventCore(aEvent, aPlayer, ntpInfo)),
                        (error) -> LOG.e(error, ""));
    }

    /** Handles logic of adjusting player speed. Executed on UI-thread. */
    private void handleEventCore(SyncEvent aEvent, SimpleExoPlayer aPlayer, NtpInfo aNtpInfo) {
        // The player is read and changed only inside this UI-thread block.
        UIRunner.runNow(() -> {
            boolean isPlaying = aPlayer.isPlaying();

            // A paused player is left alone. The event is dropped, not kept for later.
            if( isPlaying) {
                PlayerAdjustment adjustment = iSyncAlgorithm.applyTo(aNtpInfo, aEvent, aPlayer.getContentPosition());
                float newRate = adjustment.speed;

                // Case 1 : player's speed is way off, we need to seek player to synchronize.
                if( newRate > SPEED_THRESHOLD  || newRate <= 0) {
                    // Reads the clock again instead of reusing the master position computed inside
                    // applyTo.
                    long masterPosition = iSyncAlgorithm.getMasterPositionAtCurrentTime(aNtpInfo, aEvent);
                    aPlayer.seekTo(masterPosition);
                    LOG.d("Adjust exoplayer speed thresholds violated, seeking to position instead. Desired position=%s, speed=%s", masterPosition, newRate);
                }
                // Case 2 : adjust the player's speed.
                else {
                    PlaybackParameters playbackParameters = new PlaybackParameters(newRate);
                    aPlayer.setPlaybackParameters(playbackParameters);
                    LOG.d("Adjust exoplayer speed to: %s", newRate);
                }
            } else {
                LOG.d("TimeAdjuster called - player is NOT playing.");
            }
        });
    }
}
