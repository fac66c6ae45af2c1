/*
 * Keeps a local ExoPlayer in step with the other participants of a channel by publishing and
 * receiving MediaEvent commands on one RabbitMQ topic client, while a SyncHandler exchanges
 * timeline SyncEvents on a second one. Button presses, prepareAsInitiator and registerViewCallback
 * publish events on IORunner, and each received event is dispatched to a handler that updates
 * iVideoInfo, calls the view callback and starts or stops syncing. The handlers expect to receive
 * this instance's own events too: the sender of PLAY or SEEK, and the winner of a
 * SYNC_MASTER_REQUEST, becomes the sync master. Timed commands carry an NTP-corrected execute-at
 * time so every participant acts at the same moment. Expected order is construct, then
 * registerViewCallback, then prepareAsInitiator or button use, and finally destroy.
 */
package com.calrolin.cowatch;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.calrolin.cowatch.sync.SyncEvent;
import com.calrolin.cowatch.sync.SyncHandler;
import com.calrolin.cowatch.sync.time.NtpClient;
import com.calrolin.cowatch.sync.time.NtpInfo;
import com.calrolin.cowatch.util.AtomicConsumable;
import com.calrolin.cowatch.util.IORunner;
import com.calrolin.cowatch.util.UIRunner;
import com.calrolin.logging.LogTag;
import com.calrolin.messaging.RabbitMqConnection;
import com.calrolin.messaging.RabbitMqTopicClient;
import com.calrolin.messaging.exception.MessageClientCreateException;
import com.calrolin.messaging.exception.PublishException;
import com.calrolin.messaging.exception.SubscribeException;
import com.calrolin.messaging.exception.UnsubscribeException;

import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Contains the logic for co-watch video-streaming.
 * Uses two message-clients, one for video-event publication and one for current timeline publication.
 */
public class CoWatchVideo {
    public static final LogTag LOG = LogTag.tag(CoWatchVideo.class.getSimpleName());
    /**
     * Interval handed to SyncHandler for its recurring timeline publication.
     */
    private static final long SYNC_INTERVAL_MS = 2500L;
    /**
     * Milliseconds between creating a PLAY, PAUSE or SEEK event and its execute-at time; receivers
     * wait out whatever remains of it in calculateDelay.
     */
    private static final long EVENT_EXECUTE_AT_OFFSET = 800L;

    /**
     * Reached only through executeIfSet from the handlers; set by registerViewCallback.
     */
    private final AtomicConsumable<ICoWatchViewCallback> iViewCallback = new AtomicConsumable<>();
    /**
     * Null means this instance is not part of a co-watch: set by PREPARE and JOIN_REPLY, cleared
     * by STOP, and it gates PLAY, JOIN_REQUEST and JOIN_REPLY handling.
     */
    private final AtomicReference<VideoInfo> iVideoInfo = new AtomicReference<>(null);
    private final UUID iChannelId;
    private final UUID iUserId;
    private final NtpClient iNtpClient;
    private final SimpleExoPlayer iPlayer;
    private final RabbitMqTopicClient<MediaEvent> iMediaEventMessageClient;
    private final RabbitMqTopicClient<SyncEvent> iSyncMessageClient;
    private final SyncHandler iSyncHandler;
    /**
     * True from a detected sync drop until the next SYNC_MASTER_REQUEST is handled; volatile
     * because IORunner tasks and message handling both touch it.
     */
    private volatile boolean iWantToBecomeSyncMaster;

    public CoWatchVideo(UUID aChannelId, UUID aUserId, RabbitMqConnection aRabbitMqConnection,
                        SimpleExoPlayer aPlayer) {
        iChannelId = aChannelId;
        iUserId = aUserId;
        LOG.d("CoWatch on channelID = %s, user = %s", aChannelId, aUserId);
        iNtpClient = new NtpClient();
        iPlayer = aPlayer;
        // Created and subscribed before iSyncHandler exists, so its callback must tolerate a
        // missing SyncHandler.
        iMediaEventMessageClient = createMediaEventClient(aRabbitMqConnection);
        if (iMediaEventMessageClient == null) {
            // destroy works asynchronously and copes with the fields still unset here.
            destroy();
            throw new IllegalStateException("This must not happen until we can handle it!");
        }
        iSyncMessageClient = createSyncMessageClient(aRabbitMqConnection);
        if (iSyncMessageClient == null) {
            destroy();
            throw new IllegalStateException("This must not happen until we can handle it!");
        }
        try {
            iWantToBecomeSyncMaster = false;
            // The SyncHandler constructor can throw SubscribeException, which is treated as fatal
            // like a missing client.
            iSyncHandler = new SyncHandler(SYNC_INTERVAL_MS, aUserId, iSyncMessageClient, iNtpClient, aPlayer);
            // A detected loss of the sync master leads to this instance asking to take over.
            iSyncHandler.setOnSyncDropCallback(() -> this.onSyncDropCallback());
        } catch (SubscribeException e) {
            destroy();
            throw new IllegalStateException("This must not happen until we can handle it!");
        }
        // Player errors are only logged; no event is published for them.
        aPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException aError) {
                LOG.e(aError, "Player error.");
            }
        });
    }

    /**
     * Runs on IORunner. Every field except iNtpClient may still be null when called from the
     * constructor. An UnsubscribeException from the media client skips the NTP close.
     */
    public void destroy() {
        IORunner.run("Running destroy", () -> {
            try {
                LOG.d("Destroy co-watch.");
                iWantToBecomeSyncMaster = false;
                // May still be unset when called from a failing constructor
                SyncHandler syncHandler = iSyncHandler;
                if (syncHandler != null) {
                    // Stops the recurring sync publication before the sync client is unsubscribed
                    // underneath it.
                    syncHandler.stopSyncing();
                }
                RabbitMqTopicClient<SyncEvent> syncMessageClient = iSyncMessageClient;
                if (syncMessageClient != null) {
                    try {
                        syncMessageClient.unsubscribe();
                    } catch (UnsubscribeException e) {
                        LOG.e(e, "Cannot unsubscribe: %s", e.getMessage());
                    }
                }
                RabbitMqTopicClient<MediaEvent> messageClient = iMediaEventMessageClient;
                if (messageClient != null) {
                    messageClient.unsubscribe();
                }
                iNtpClient.close();
            } catch (UnsubscribeException e) {
                LOG.e(e, "Cannot unsubscribe: %s", e.getMessage());
            }
        });
    }

    /**
     * Returns null on failure; the constructor turns that into an IllegalStateException.
     */
    private RabbitMqTopicClient<SyncEvent> createSyncMessageClient(RabbitMqConnection aRabbitMqConnection) {
        try {
            LOG.d("Create sync message client.");
            // Both clients share the connection and channel id and differ only in the name and
            // payload type.
            return new RabbitMqTopicClient<>(aRabbitMqConnection, iChannelId.toString(), "sync-event",
                    SyncEvent.class);
        } catch (MessageClientCreateException e) {
            LOG.e(e, "Cannot create media message client for co-watch: %s", e.getMessage());
        }
        return null;
    }

    /**
     * Builds the media client and subscribes the dispatcher in one step; returns null if either
     * fails.
     */
    private RabbitMqTopicClient<MediaEvent> createMediaEventClient(RabbitMqConnection aRabbitMqConnection) {
        try {
            RabbitMqTopicClient<MediaEvent> messageClient = new RabbitMqTopicClient<>(
                    aRabbitMqConnection, iChannelId.toString(), "media-event", MediaEvent.class);
            messageClient.subscribe(aEvent -> {
                // Events can arrive between subscribe and the assignment of iSyncHandler in the
                // constructor; without this check the handlers would hit a null SyncHandler.
                if (iSyncHandler == null) {
                    LOG.w("Received MediaEvent before co-watch was set up, ignored: %s", aEvent);
                    return;
                }
                if (aEvent.isFromUser(iUserId)) {
                    LOG.d("Received MediaEvent from self: %s", aEvent);
                } else {
                    LOG.d("Received MediaEvent: %s", aEvent);
                }
                switch (aEvent.getCommand()) {
                    case PREPARE:
                        handleMediaEventPrepare(aEvent);
                        break;
                    case PLAY:
                        handleMediaEventPlay(aEvent);
                        break;
                    case PAUSE:
                        handleMediaEventPause(aEvent);
                        break;
                    case SEEK:
                        handleMediaEventSeek(aEvent);
                        break;
                    case STOP:
                        handleMediaEventStop(aEvent);
                        break;
                    case JOIN_REQUEST:
                        handleMediaEventJoinRequest(aEvent);
                        break;
                    case JOIN_REPLY:
                        handleMediaEventJoinReply(aEvent);
                        break;
                    case SYNC_MASTER_REQUEST:
                        handleMediaEventSyncMasterRequest(aEvent);
                        break;
                    case QUIT:
                        handleMediaEventQuit(aEvent);
                        break;
                    default:
                        break;
                }
            });
            return messageClient;
        } catch (SubscribeException | MessageClientCreateException e) {
            LOG.e(e, "Cannot create media message client for co-watch: %s", e.getMessage());
        }
        return null;
    }

    /**
     * Every participant stops syncing; the new PREPARE resets the shared video info.
     */
    private void handleMediaEventPrepare(MediaEvent aEvent) {
        iSyncHandler.stopSyncing();
        // Stores the event's video info even when the source is unchanged, but calls onPrepare
        // only for a new source.
        if (isPrepareForNewMedia(aEvent)) {
            iViewCallback.executeIfSet("EventPrepare", callback ->
                    callback.onPrepare(aEvent.getUserId(), aEvent.getVideoInfo()));
        }
        // Only the instance whose user sent the PREPARE follows it with a delayed PLAY, so one
        // PLAY follows each PREPARE.
        if (aEvent.isFromUser(iUserId)) {
            LOG.d("Start After Prepare: Sender of PREPARE is sending PLAY for late joiner after prepare received.");
            sendMediaEventDelayedPlay(aEvent.getVideoInfo());
        }
    }

    private void handleMediaEventPlay(MediaEvent aEvent) {
        // A PLAY before any PREPARE or JOIN_REPLY is dropped, including the sync-master decision
        // below.
        if (iVideoInfo.get() == null) {
            LOG.w("Trying to PLAY but have not received PREPARE yet, do nothing. videoInfo is null : %s", aEvent);
            return;
        }
        // Blocks up to 300 ms on the UI thread; when already playing no callback is scheduled but
        // syncing is still decided.
        if (!isPlaying()) {
            IORunner.run("PLAY Event received, starting delayed execution", () -> {
                // Example: executeAt 10,800 and NTP-corrected now 10,350 give a 450 ms wait before
                // onPlay.
                long delay = calculateDelay(aEvent);
                UIRunner.runDelayed(() -> {
                    // Skip the callback if the player has started playing in the meantime
                    if (!iPlayer.isPlaying()) {
                        iViewCallback.executeIfSet("EventPlay", callback -> callback.onPlay(aEvent.getUserId()));
                        LOG.d("DELAYED(%s ms) exoplayer callback onPlay", delay);
                    }
                }, delay);
            });
        }
        // The PLAY sender becomes sync master; everyone else stops syncing.
        startSyncTaskIfMessageFromSelf(aEvent, false);
    }

    /**
     * Asks the player on the UI thread and waits up to 300 ms; a timeout or no answer counts as
     * not playing.
     */
    private boolean isPlaying() {
        Optional<Boolean> isPlaying = UIRunner.runAwait(iPlayer::isPlaying, 300);
        boolean result = isPlaying.orElse(false);
        LOG.d("Asking player if playing, got: %s ", isPlaying);
        return result;
    }

    private void handleMediaEventPause(MediaEvent aEvent) {
        // PAUSE ends syncing on every participant and, unlike PLAY, nobody becomes master.
        iSyncHandler.stopSyncing();
        IORunner.run("PAUSE Event received, starting delayed execution", () -> {
            long delay = calculateDelay(aEvent);
            UIRunner.runDelayed(() -> {
                iViewCallback.executeIfSet("EventPause", callback -> callback.onPause(aEvent.getUserId()));
                LOG.d("DELAYED(%s ms) exoplayer callback onPause", delay);
            }, delay);
        });
    }

    /**
     * Acts at once and ignores the event's execute-at time; the position comes from the event, and
     * iVideoInfo is not updated.
     */
    private void handleMediaEventSeek(MediaEvent aEvent) {
        iSyncHandler.stopSyncing();
        LOG.d("Seek -> immediate sync event");
        VideoInfo info = aEvent.getVideoInfo();
        iViewCallback.executeIfSet("EventSeek", callback ->
                callback.onSeek(aEvent.getUserId(), info.getPosition()));
        // The seeking user becomes master and sends a sync immediately instead of waiting for the
        // first interval.
        startSyncTaskIfMessageFromSelf(aEvent, true);
    }

    private void handleMediaEventStop(MediaEvent aEvent) {
        iSyncHandler.stopSyncing();
        // Clearing the info stops this instance answering JOIN_REQUEST and lets it accept a
        // JOIN_REPLY again.
        iVideoInfo.set(null);
        iViewCallback.executeIfSet("EventStop", callback -> callback.onStop(aEvent.getUserId()));
    }

    private void handleMediaEventJoinRequest(MediaEvent aEvent) {
        // Every participant that has video info and did not send the request replies, so a joiner
        // can receive several JOIN_REPLY events.
        if (isCoWatchInitiated() && !aEvent.isFromUser(iUserId)) {
            // Waits up to 800 ms for the UI to report the position; on timeout the joiner starts
            // from 0.
            long contentPosition = UIRunner
                    .runAwait(iPlayer::getContentPosition, 800)
                    .orElseGet(() -> {
                        LOG.d("CoWatch late joiner must start from position 0 since UI " +
                                "did not report the player position in time, or at all.");
                        return 0L;
                    });
            VideoInfo videoInfo = iVideoInfo.get()
                    .withPosition(contentPosition)
                    .withPlaying(isPlaying());
            LOG.d("JOIN_REQUEST handled: CoWatch initiator is sending JOIN_REPLY message since " +
                    "late joiner requested it. : %s", videoInfo);
            IORunner.run("Sending JOIN_REPLY event", () -> {
                MediaEvent event = new MediaEvent(iUserId, MediaCommand.JOIN_REPLY,
                        EventTime.IMMEDIATE, videoInfo);
                sendMediaEvent(event);
            });
        }
    }

    private void handleMediaEventJoinReply(MediaEvent aEvent) {
        // Takes only the first JOIN_REPLY: once it sets iVideoInfo, later replies, and an
        // instance's own replies, are ignored.
        if (isCoWatchInitiated()) {
            return;
        }
        // Stored before the callbacks so later PLAY events are no longer dropped.
        iVideoInfo.set(aEvent.getVideoInfo());
        UUID userId = aEvent.getUserId();
        LOG.d("JOIN_REPLY received from user : %s", userId);
        iViewCallback.executeIfSet("JoinReply::EventPrepare", callback ->
                callback.onPrepare(aEvent.getUserId(), aEvent.getVideoInfo()));
        // Play only after onPrepare() has been called
        if (aEvent.getVideoInfo().isPlaying()) {
            // Runs at once with no delay because the reply already carries the current position
            // and playing state.
            iViewCallback.executeIfSet("JoinReply::EventPlay", callback -> callback.onPlay(userId));
        }
    }

    private void handleMediaEventSyncMasterRequest(MediaEvent aEvent) {
        // Any handled SYNC_MASTER_REQUEST clears the flag, so an instance becomes master only if
        // its own request is the first one it sees; when all instances see requests in the same
        // order, only the first requester wins.
        if (aEvent.isFromUser(iUserId) && iWantToBecomeSyncMaster) {
            iWantToBecomeSyncMaster = false;
            startSyncTaskIfMessageFromSelf(aEvent, true);
        } else {
            iWantToBecomeSyncMaster = false;
        }
    }

    private void handleMediaEventQuit(MediaEvent aEvent) {
        // destroy runs on IORunner, so onQuit can be called before teardown has finished.
        destroy();
        iViewCallback.executeIfSet("EventQuit", callback -> callback.onQuit(aEvent.getUserId()));
    }

    private void onSyncDropCallback() {
        // Set before publishing so the echoed request still finds the flag true.
        iWantToBecomeSyncMaster = true;
        LOG.w("Sync drop detected, this means the sync-master has disappeared. Request to become sync-master");
        IORunner.run("Sending SYNC_MASTER_REQUEST event", () -> {
            MediaEvent event = new MediaEvent(iUserId, MediaCommand.SYNC_MASTER_REQUEST,
                    EventTime.IMMEDIATE, VideoInfo.none());
            sendMediaEvent(event);
        });
    }

    /**
     * Example: a non-empty uri that differs from the stored source returns true; an empty uri
     * returns false, yet its info still replaces the stored one.
     */
    private boolean isPrepareForNewMedia(MediaEvent aEvent) {
        VideoInfo videoInfo = aEvent.getVideoInfo();
        boolean isNewVideoSource = !videoInfo.getVideoUri().isEmpty() && !videoInfo.isSameVideoSource(iVideoInfo.get());
        iVideoInfo.set(videoInfo);
        return isNewVideoSource;
    }

    /**
     * Only the event's sender publishes timeline syncs, so one master exists per PLAY, SEEK or won
     * takeover.
     */
    private void startSyncTaskIfMessageFromSelf(MediaEvent aEvent, boolean immediateCallback) {
        if (aEvent.isFromUser(iUserId)) {
            LOG.d("We are sync-master, (re)set player speed to 1. userId = %s", iUserId);
            // The master's speed is reset to 1.0 because its timeline is the one other
            // participants follow.
            UIRunner.runNow(() -> iPlayer.setPlaybackParameters(new PlaybackParameters(1.0f)));
            if (immediateCallback) {
                iSyncHandler.sendImmediateSync();
            }
            LOG.d("Starting recurring sync action after initial delay.");
            iSyncHandler.startSyncing();
        } else {
            LOG.d("NOT Starting recurring sync action, we are not sync-master. We = %s, message-sender = %s",
                    iUserId, aEvent.getUserId());
            // Non-senders stop syncing so an earlier master does not keep publishing alongside the
            // new one.
            iSyncHandler.stopSyncing();
        }
    }

    /**
     * Milliseconds until the event's execute-at time, measured on the NTP-corrected clock, or the
     * local clock without NTP info.
     */
    private long calculateDelay(MediaEvent aEvent) {
        long now = iNtpClient
                .getTimeInfo()
                .map(info -> info.getLocalClockOffset() + System.currentTimeMillis())
                .orElseGet(System::currentTimeMillis);
        long executeAt = aEvent.getEventTime().getExecuteAt();
        // IMMEDIATE events have executeAt -1, so the result is clamped to 0 and they run at once;
        // late events also run at once.
        return Math.max(0L, executeAt - now);
    }

    private boolean isCoWatchInitiated() {
        if (iVideoInfo.get() == null) {
            LOG.d("Video info is not set, this instance is not yet part of a co-watch.");
            return false;
        }
        return true;
    }

    /**
     * The co-watch initiator sets the initial video prepared state for all joiners.
     *
     * @param aContentTitle The title of the content to cowatch
     * @param aVideoUri     The uri of the video
     */
    public void prepareAsInitiator(String aContentTitle, String aVideoUri) {
        LOG.d("Prepare co-watch as initiator: user = %s", iUserId);
        // PREPARE starts at position 0 and not playing; this instance's own handling of the echoed
        // PREPARE then sends the delayed PLAY.
        IORunner.run("Sending PREPARE event", () -> {
            MediaEvent event = new MediaEvent(
                    iUserId,
                    MediaCommand.PREPARE,
                    EventTime.IMMEDIATE,
                    new VideoInfo(aContentTitle, aVideoUri, 0L, false));
            sendMediaEvent(event);
        });
    }

    /**
     * Any participant already in a co-watch answers with a JOIN_REPLY; with none, the request goes
     * unanswered.
     */
    private void registerAsParticipant() {
        LOG.d("Sending request to join (possibly) ongoing co-watch. Else ignored");
        IORunner.run("Sending JOIN_REQUEST event", () -> {
            MediaEvent event = new MediaEvent(iUserId, MediaCommand.JOIN_REQUEST,
                    EventTime.IMMEDIATE, VideoInfo.none());
            sendMediaEvent(event);
        });
    }

    /**
     * Publish failures are logged only; the caller is not told, and no local handler runs.
     */
    private void sendMediaEvent(MediaEvent aEvent) {
        try {
            iMediaEventMessageClient.publish(aEvent);
        } catch (PublishException e) {
            LOG.e(e, "Error publishing media event!");
        }
    }

    private void sendMediaEventDelayedPlay(VideoInfo aVideoInfo) {
        IORunner.run("Sending PLAY event", () -> {
            Optional<NtpInfo> ntpInfo = iNtpClient.getTimeInfo();
            // Without NTP info the event becomes IMMEDIATE and receivers play at once.
            EventTime eventTime = EventTime.valueOf(EVENT_EXECUTE_AT_OFFSET, ntpInfo);
            MediaEvent event = new MediaEvent(
                    iUserId,
                    MediaCommand.PLAY,
                    eventTime,
                    aVideoInfo);
            sendMediaEvent(event);
        });
    }

    public void registerViewCallback(ICoWatchViewCallback aCallback) {
        LOG.d("registerViewCallback");
        // Set before the JOIN_REQUEST so the reply's onPrepare and onPlay can reach the view.
        iViewCallback.set(aCallback);
        registerAsParticipant();
    }

    /**
     * Makes the player buttons publish the matching PLAY, PAUSE, STOP and SEEK events.
     */
    public void registerPlayerButtonsListeners(IButtonsListenable aButtonListener) {
        aButtonListener.setPlayButtonListener(() -> {
            LOG.d("onPlayButtonPressed");
            // The PLAY handler does not read the video info, so an empty one is sent.
            sendMediaEventDelayedPlay(VideoInfo.none());
        });

        aButtonListener.setPauseButtonListener(() -> {
            LOG.d("onPauseButtonPressed");
            IORunner.run("Sending PAUSE event", () -> {
                Optional<NtpInfo> ntpInfo = iNtpClient.getTimeInfo();
                EventTime eventTime = EventTime.valueOf(EVENT_EXECUTE_AT_OFFSET, ntpInfo);
                MediaEvent event = new MediaEvent(
                        iUserId,
                        MediaCommand.PAUSE,
                        eventTime,
                        VideoInfo.none());
                sendMediaEvent(event);
            });
        });

        // STOP is immediate and clears the video info on every participant.
        aButtonListener.setCloseButtonListener(() -> {
            LOG.d("onCloseButtonPressed");
            IORunner.run("Sending STOP event", () -> {
                MediaEvent event = new MediaEvent(
                        iUserId,
                        MediaCommand.STOP,
                        EventTime.IMMEDIATE,
                        VideoInfo.none());
                sendMediaEvent(event);
            });
        });

        aButtonListener.setOnSeekListener(position -> {
            LOG.d("onSeekButtons");
            // Sends a SEEK carrying only the position; receivers act on it at once despite its
            // execute-at time.
            IORunner.run("Sending PLAY event", () -> {
                Optional<NtpInfo> ntpInfo = iNtpClient.getTimeInfo();
                EventTime eventTime = EventTime.valueOf(EVENT_EXECUTE_AT_OFFSET, ntpInfo);
                VideoInfo videoInfo = VideoInfo.none().withPosition(position);
                MediaEvent mediaEvent = new MediaEvent(iUserId, MediaCommand.SEEK, eventTime, videoInfo);
                sendMediaEvent(mediaEvent);
            });
        });
    }
}
