package com.calrolin.cowatch.sync;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.calrolin.cowatch.CoWatchVideo;
import com.calrolin.cowatch.sync.time.NtpClient;
import com.calrolin.cowatch.sync.time.NtpInfo;
import com.calrolin.cowatch.util.IORunner;
import com.calrolin.cowatch.util.RecurringAction;
import com.calrolin.cowatch.util.TimerAction;
import com.calrolin.cowatch.util.UIRunner;
import com.calrolin.logging.LogTag;
import com.calrolin.messaging.RabbitMqTopicClient;
import com.calrolin.messaging.exception.PublishException;
import com.calrolin.messaging.exception.SubscribeException;

import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Responsible for initiating and handling sync.
 */
public class SyncHandler {

    public static final LogTag LOG = LogTag.tag("CoWatch-SyncHandler");
    private final AtomicRunnable iSyncDropCallback = new AtomicRunnable();
    private final RecurringAction iRecurringSyncAction;
    private final RabbitMqTopicClient<SyncEvent> iSyncMessageClient;
    private final NtpClient iNtpClient;
    private final UUID iUserId;
    private final SimpleExoPlayer iPlayer;
    private final ExoPlayerTimeAdjuster iExoPlayerTimeAdjuster;
    private final TimerAction iSyncLostTimer;

    public SyncHandler(long aSyncIntervalMillis, UUID aUserId, RabbitMqTopicClient<SyncEvent> aSyncMessageClient,
                       NtpClient aNtpClient, SimpleExoPlayer aPlayer) throws SubscribeException {
        iRecurringSyncAction = new RecurringAction(aSyncIntervalMillis);
        iSyncMessageClient = aSyncMessageClient;
        iNtpClient = aNtpClient;
        iUserId = aUserId;
        iPlayer = aPlayer;
        // Adjustments aim to converge 70 ms before the next interval. Example: 1000 ms interval
        // gives 930 ms. Intervals of 70 ms or less give a zero or negative duration.
        iExoPlayerTimeAdjuster = new ExoPlayerTimeAdjuster(aNtpClient, aSyncIntervalMillis - 70L);

        LOG.d("Create subscription to sync messages.");

        aSyncMessageClient.subscribe(this::handleSyncEvent);

        // Create/reset other-side-dropped timer.
        iSyncLostTimer = new TimerAction((aSyncIntervalMillis * 3));
    }

    public void startSyncing() {
        iRecurringSyncAction.start(this::sendSync);
    }


    /**
     * Stops both the drop detection and the sending.
     */
    public void stopSyncing() {
        iSyncLostTimer.stop();
        iRecurringSyncAction.stop();
    }

    /** Send sync message to other party immediately. */
    public void sendImmediateSync() {
        // sendSync publishes and blocks up to 800 ms waiting on the UI thread, so it runs through
        // IORunner.
        IORunner.run( "Immediate sync!", this::sendSync);
    }

    /** Core sync handling logic, called when new SyncEvent is received.
     * Should only contain logic related to setting up the next run, and not anything related to core sync logic (which happens
     * in ExoPlayerTimeAdjuster. )
     */
    public void handleSyncEvent(SyncEvent aSyncEvent) {
        // Every event stops the timer, but only events from other users restart it. A node seeing
        // only its own messages never fires the drop callback.
        iSyncLostTimer.stop();

        if (aSyncEvent.isFromUser(iUserId)) {
            CoWatchVideo.LOG.d("Skipping SyncEvent from self: %s.", aSyncEvent);
        } else {
            // Start slave timeout timer (if we don't receive a new message within a certain time period
            // we assume that the master stopped sending messages and therefore stopped being master).
            iSyncLostTimer.start(iSyncDropCallback::runIfSet);

            CoWatchVideo.LOG.d("Received SyncEvent: %s.", aSyncEvent);
            iExoPlayerTimeAdjuster.handleEvent(aSyncEvent, iPlayer);
        }
    }

    /**
     * @param aRunnable a Runnable to be set as the callback to run when sync drop is detected.
     */
    public void setOnSyncDropCallback(Runnable aRunnable) {
        iSyncDropCallback.set( aRunnable);
    }

    /** Sends out a sync message with the player's content position and the clock-adjusted current time. */
    private void sendSync() {
        if (iSyncMessageClient == null) {
            CoWatchVideo.LOG.e("iSyncMessageClient is NULL!");
            return;
        }

        Optional<NtpInfo> ntpInfo = iNtpClient.getTimeInfo();

        // Without clock info this round is skipped silently.
        if( !ntpInfo.isPresent()) {
            return;
        }

        try {
            // The player is read on the UI thread. The wait is capped at 800 ms and the result is
            // empty on timeout.
            Optional<Long> contentPosition = UIRunner.runAwait(iPlayer::getContentPosition, 800);

            if( contentPosition.isPresent()) {
                // The timestamp is taken after the position read so both describe nearly the same
                // moment.
                long currentTimeMillis = System.currentTimeMillis();
                long adjustedTimeMillis = currentTimeMillis + ntpInfo.get().getLocalClockOffset();

                SyncEvent syncEvent = new SyncEvent(iUserId, adjustedTimeMillis, contentPosition.get());
                iSyncMessageClient.publish( syncEvent);
                CoWatchVideo.LOG.d( "CoWatch sync-master sent sync message: %s", syncEvent);
            } else {
                CoWatchVideo.LOG.e("Wait timed out when executing getContentPosition for player. NOT sending sync message.");
            }
        }
        catch (PublishException aException) {
            // If we were unable to publish a sync message because of some error, then we give up being syncMaster.
            CoWatchVideo.LOG.e(aException, "CoWatch initiator FAILED to send sync-message. Stop being sync-master. Error-Message: %s", aException.getMessage() );
            // Only the recurring sending stops. The subscription keeps receiving and
            // sendImmediateSync still sends.
            iRecurringSyncAction.stop();
        }
    }

    /**
     * Lets the drop callback be replaced from any thread. runIfSet reads it once, so a concurrent
     * set cannot null it between check and run.
     */
    private static class AtomicRunnable extends AtomicReference<Runnable> {
        public void runIfSet() {
            Runnable runnable = get();

            if( runnable != null) {
                LOG.d( "AtomicRunnable: runnable is being run.");
                runnable.run();
            } else {
                LOG.d( "AtomicRunnable: was called but no runnable is set!");
            }
        }
    }
}
