/*
 * Runs one video call on a LiveSwitch channel: it shows and publishes local camera and microphone
 * media, receives each remote participant's media into its own view, and carries chat in prefixed
 * channel messages. init adds the local view and starts capture, then reuses the client stored in
 * FMClient or creates and registers one, joins the channel and installs its handlers. Remote joins
 * and remote upstreams open this client's single upstream; each remote upstream gets a downstream
 * connection and an FMRemoteMedia keyed by remote user id. destroy stops media, removes views and
 * closes connections and the channel.
 */
package net.bratetro.hvcvideoprovider;

import android.content.Context;

import fm.liveswitch.AudioStream;
import fm.liveswitch.Client;
import fm.liveswitch.ConnectionInfo;
import fm.liveswitch.ConnectionState;
import fm.liveswitch.Log;
import fm.liveswitch.LogLevel;
import fm.liveswitch.SfuDownstreamConnection;
import fm.liveswitch.SfuUpstreamConnection;
import fm.liveswitch.SimulcastMode;
import fm.liveswitch.VideoDegradationPreference;
import fm.liveswitch.VideoStream;
import fm.liveswitch.android.LogProvider;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.bratetro.hvcvideoprovider.data.Channel;
import net.bratetro.hvcvideoprovider.fm.FMAecContext;
import net.bratetro.hvcvideoprovider.fm.FMClient;
import net.bratetro.hvcvideoprovider.fm.FMLocalMedia;
import net.bratetro.hvcvideoprovider.fm.FMRemoteMedia;
import net.bratetro.hvcvideoprovider.fm.LocalMedia;

import timber.log.Timber;

public class VideoProviderFrozenMountain implements IVideoProvider {
    private static final String TAG = VideoProviderFrozenMountain.class.getSimpleName();
    /**
     * Written as the tag of this client's upstream and compared with each remote upstream's tag; a
     * match sets the flag passed to that remote's FMRemoteMedia.
     */
    private static final String hvcdTag = "MagentaTogetherCamera";
    private final Context iCtx;
    /**
     * Null until the channel join succeeds; the message senders skip sending while it is null.
     */
    private fm.liveswitch.Channel iFMChannel;
    private final IFinisher iFinisher;
    private final IToaster iToaster;
    private final IUIRunner iUIRunner;
    private final String iServerAddress;
    private final String iFMAppId;
    /**
     * Keyed by remote user id; an entry is added only once its connection has opened, and
     * onSfuConnectionClose removes it.
     */
    private final ConcurrentHashMap<String, SfuDownstreamConnection> iSfuConnections;
    // this is the connection to the SFU when this client itself is transmitting its own audio/video
    private SfuUpstreamConnection iSfuUpstreamConnection;
    private LocalMedia iLocalMedia;

    /**
     * Either the client already stored in FMClient or a new one, which is stored there only after
     * registration succeeds.
     */
    private Client iClient;

    /**
     * True while local capture should run; disconnectSFUChannel reconnects the upstream only while
     * it is set.
     */
    private boolean iIsLocalMediaOn = false;
    private ILayoutManager iLayoutManager;
    private Channel iChannel;
    /**
     * Filled as soon as a remote upstream opens, before its downstream connection finishes
     * opening, so a close during opening can still find and destroy the media.
     */
    private final HashMap<String, FMRemoteMedia> iSfuRemoteMedia;
    private final BiConsumer<String,String> onMessageReceivedCallback;
    private final Consumer<String> onClientLeftCallback;
    private final Consumer<String> onClientJoinedCallback;

    /**
     * Each prefix is exactly PREFIX_LENGTH characters: chat "hi" goes out as "chthi", and the
     * receiver splits it back into "cht" and "hi".
     */
    private static final String CHAT_PREFIX = "cht";
    private static final String EVENT_PREFIX = "evt";
    private static final int PREFIX_LENGTH = 3;

    public VideoProviderFrozenMountain(String serverAddress, String fmAppId, Context applicationContext,
                                       IFinisher finisher, IToaster toaster, IUIRunner uiRunner, BiConsumer<String,String> onMessageReceivedCallback,
                                       Consumer<String> onClientLeftCallback,
                                       Consumer<String> onClientJoinedCallback) {
        iCtx = applicationContext;
        iLocalMedia = new LocalMedia(applicationContext);
        iFinisher = finisher;
        iToaster = toaster;
        iUIRunner = uiRunner;
        iServerAddress = serverAddress;
        iFMAppId = fmAppId;
        iSfuConnections = new ConcurrentHashMap<>();
        iSfuRemoteMedia = new HashMap<>();
        this.onMessageReceivedCallback = onMessageReceivedCallback;
        this.onClientLeftCallback = onClientLeftCallback;
        this.onClientJoinedCallback = onClientJoinedCallback;
    }

    /**
     * Swaps in a new local media object without stopping or destroying the previous one; init is
     * what adds the new view and starts capture.
     */
    public void reinit() {
        iLocalMedia = new LocalMedia(iCtx);
    }

    @Override
    public void init(ILayoutManager layoutManager, Channel channel) {
        iChannel = channel;
        iLayoutManager = layoutManager;

        // The local view is added and capture started before any network step, so the preview is
        // in place even if registration or joining fails later.
        iLayoutManager.addLocalStream(iLocalMedia.getView());
        iLocalMedia.start(true, true);
        iIsLocalMediaOn = true;

        // A client left in FMClient by an earlier session skips log setup and registration and
        // joins at once; otherwise registration must succeed first, and a failure toasts on the UI
        // thread and calls the finisher.
        if ((iClient = FMClient.getClient()) == null) {
            Log.setLogLevel(LogLevel.Debug);
            Log.registerProvider(new LogProvider(LogLevel.Debug));

            iClient = FMClient.createClient(iServerAddress, iFMAppId, iChannel);

            iClient.register(iChannel.getClientToken())
                    .then(channels -> {
                        Timber.i("FM user successfully registered");
                        FMClient.setClient(iClient);
                        joinFMChannels();
                    }).fail(ex -> {
                        Timber.e("registration failed");
                        iUIRunner.runOnUiThread(() -> iToaster.toast("Failed to register user!"));
                        iFinisher.finish();
                    });
        } else {
            joinFMChannels();
        }
    }

    /**
     * Messages sent before the join completes are dropped without notice.
     */
    public void sendMessageToFMChatChannel(String message) {
        if (iFMChannel != null) {
            iFMChannel.sendMessage(CHAT_PREFIX + message);
        }
    }

    public void sendMessageToFMEventChannel(String message) {
        if (iFMChannel != null) {
            iFMChannel.sendMessage(EVENT_PREFIX + message);
        }
    }

    /**
     * Sets the flag again so an upstream ICE failure triggers a reconnect again.
     */
    public void restartLocalMedia() {
        iIsLocalMediaOn = true;
        iLocalMedia.start();
    }

    /**
     * With the flag cleared, an upstream ICE disconnect or failure closes the upstream without
     * opening a new one.
     */
    public void stopLocalMedia() {
        iIsLocalMediaOn = false;
        iLocalMedia.stop();
    }
    /**
     * False before the upstream exists and whenever its state is anything other than Connected.
     */
    public boolean isSfuCallConnected() {
        return iSfuUpstreamConnection != null && iSfuUpstreamConnection.getState() == ConnectionState.Connected;
    }


    /**
     * Order: local capture, views, upstream, each downstream, the channel, leaving the channel,
     * local media, then the echo-cancellation singleton. Closes and the leave run asynchronously
     * and only log failures; the client stays in FMClient, so the next init skips registration.
     */
    @Override
    public void destroy() {
        if (iLocalMedia != null) {
            iLocalMedia.stop();
        }
        if (iLayoutManager != null) {
            iLayoutManager.removeLocalStream();
            iLayoutManager.removeRemoteStreams();
        }
        if (iSfuUpstreamConnection != null) {
            iSfuUpstreamConnection.close()
                    .then(o -> {
                        Timber.i("SFU upstream connection closed");
                    })
                    .fail( e -> {
                        Timber.i("Failed to close upstream connection?!");
                    });
        }
        for (SfuDownstreamConnection conn : iSfuConnections.values()) {
            conn.close()
                    .then(o -> {
                        Timber.i("connection closed");
                    })
                    .fail(e -> {
                        Timber.i("Failed to close connection?!");
                    });
        }
        if (iFMChannel != null) {
            iFMChannel.closeAll()
                    .then(o -> {
                        Timber.i("channel closed");
                    }).fail(e -> {
                Timber.i("Failed to close connection?!");
            });
        }
        if (FMClient.getClient() != null && iChannel != null) {
            FMClient.getClient().leave(iChannel.getChannelId())
                    .then(channel -> {
                        Timber.i("left channel");
                    })
                    .fail( e -> {
                        Timber.i("Failed to leave channel?!");
                    });
        }
        if (iLocalMedia != null) {
            iLocalMedia.destroy();
        }
        FMAecContext.destroyInstance();
    }

    @Override
    public boolean isAudioOn() {
        return iLocalMedia.isAudioOn();
    }

    @Override
    public boolean isVideoOn() {
        return iLocalMedia.isVideoOn();
    }

    @Override
    public boolean isFrontCameraOn() {
        return iLocalMedia.isFrontCamera();
    }

    /**
     * Toggle results come straight from LocalMedia; this class keeps no copy of the audio, video
     * or camera state.
     */
    @Override
    public boolean toggleVideo() {
        return iLocalMedia.toggleVideo();
    }

    @Override
    public boolean toggleAudio() {
        return iLocalMedia.toggleAudio();
    }

    @Override
    public boolean toggleFrontRearCamera() {
        return iLocalMedia.toggleFrontRearCamera();
    }

    /**
     * The lambda parameter shadows the field, so the explicit this assignment is what stores the
     * joined channel; a join failure finishes without a toast.
     */
    private void joinFMChannels() {
        iClient.join(iChannel.getChannelId(), iChannel.getChannelToken())
                .then(iFMChannel -> {
                    Timber.i("successfully joined channel");
                    this.iFMChannel = iFMChannel;
                    setupFMChannel();
                }).fail(ex -> {
                    Timber.e("failed to join channel");
                    iFinisher.finish();
                });
    }

    private void setupFMChannel() {
        setupSFUChannel();
    }
    /**
     * A remote join and a remote upstream opening both request this client's upstream, which
     * connectUpstreamSFUChannel builds only once; a remote upstream closing is only logged,
     * because cleanup follows the downstream connection's state change.
     */
    private void setupSFUChannel() {
        iFMChannel.addOnRemoteClientJoin( info -> {
            Timber.i("remoteClientJoin: " + info.getUserId());
            onClientJoinedCallback.accept(info.getUserId());
            connectUpstreamSFUChannel();
        });
        iFMChannel.addOnRemoteClientLeave( info -> {
            Timber.i("remoteClientLeave: "+ info.getUserId());
            onClientLeftCallback.accept(info.getUserId());
        });
        iFMChannel.addOnRemoteUpstreamConnectionClose( (info) -> {
            Timber.i("upstreamConnectionClose: " + info.getUserId());

        });
        iFMChannel.addOnRemoteUpstreamConnectionOpen( info -> {
            Timber.i("upstreamConnectionOpen: "+ info.getUserId());
            onRemoteUpstreamConnectionOpen(info);
        });
        iFMChannel.addOnMessage( (info, message) -> {
            // Messages shorter than a prefix are dropped, which keeps the substring calls in
            // range; event messages are ignored and unknown prefixes only log a warning.
            if(message.length() < PREFIX_LENGTH) {
                return;
            }
            String prefix = message.substring(0, PREFIX_LENGTH);
            String messageBody = message.substring(PREFIX_LENGTH);
            switch(prefix) {
                case CHAT_PREFIX:
                    onMessageReceivedCallback.accept(info.getUserId(), messageBody);
                    break;
                case EVENT_PREFIX:
                    // event messages are ignored
                    break;
                default:
                    Timber.w("Messages doesn't conform to protocol: "+ message);
            }

        });
    }



    /**
     * Returns the live internal map, not a copy, so callers see and can change the provider's own
     * entries.
     */
    public HashMap<String, FMRemoteMedia> getParticipants() {
        return iSfuRemoteMedia;
    }


    /**
     * The view is added only if the media is still in the map, so a connection that closed before
     * opening finished gets no view; the connection is stored either way.
     */
    private void onSfuConnectionOpen(String channelUuid, SfuDownstreamConnection conn) {
        if (iSfuRemoteMedia.containsKey(channelUuid)) {
            FMRemoteMedia media = iSfuRemoteMedia.get(channelUuid);
            iUIRunner.runOnUiThread(() -> {
                iLayoutManager.addRemoteStream(channelUuid, media.getView());
            });
        }
        iSfuConnections.put(channelUuid, conn);
    }
    /**
     * May run for both Closing and Failing of one connection; the first call removes both entries,
     * so the containsKey checks make the second a no-op. View removal is posted to the UI thread,
     * map removal and the media's destroy happen at once.
     */
    private void onSfuConnectionClose(String channelUuid) {
        if (iSfuRemoteMedia.containsKey(channelUuid)) {
            // remove both UI object as video media object
            iUIRunner.runOnUiThread(() -> {
                iLayoutManager.removeRemoteStream(channelUuid);
            });
            iSfuRemoteMedia.remove(channelUuid).destroy();

        }
        if (iSfuConnections.containsKey(channelUuid)) {
            iSfuConnections.get(channelUuid).close()
                    .then(o -> {
                        Timber.i("SFU connection closed for: " + channelUuid);
                    })
                    .fail( e -> {
                        Timber.i("Failed to close SFU connection for " + channelUuid);
                    });
            iSfuConnections.remove(channelUuid);
        }
    }
    /**
     * Also requests this client's own upstream, then builds receive-only streams (local side null)
     * around a new FMRemoteMedia and opens a downstream connection whose Closing or Failing state
     * triggers cleanup. A later upstream from the same user id replaces the map entry.
     */
    private void onRemoteUpstreamConnectionOpen(ConnectionInfo info) {
        String channelUuid = info.getUserId();
        info.getClientRoles();
        connectUpstreamSFUChannel();
        boolean fromMagentaTogetherCamera = false;
        if (info.getTag() != null && info.getTag().equals(hvcdTag)) {
            Timber.i("the connecting client is a MagentaTogetherCamera");
            fromMagentaTogetherCamera = true;
        }
        FMRemoteMedia media = new FMRemoteMedia(iCtx, FMAecContext.getInstance(), fromMagentaTogetherCamera);
        iSfuRemoteMedia.put(channelUuid, media);
        final AudioStream audioStream = new AudioStream(null, media);
        final VideoStream videoStream = new VideoStream(null, media);
        SfuDownstreamConnection conn = iFMChannel.createSfuDownstreamConnection(info, audioStream, videoStream);
        conn.setDisableAutomaticIceServers(false);
        conn.addOnStateChange( connection ->  {
            Timber.i("remoteState("+channelUuid+"): " + connection.getState().toString());
            if (connection.getState() == ConnectionState.Closing ||
                    connection.getState() == ConnectionState.Failing) {
                onSfuConnectionClose(channelUuid);
            }
        });
        conn.open().then( o -> {
            onSfuConnectionOpen(channelUuid, conn);
            Timber.i("downstream connection established - "+channelUuid);
        }).fail( e -> {
            Timber.e("Could not open SFU downstream connection - "+channelUuid);
        });
    }

    /**
     * The null check makes repeated calls build one upstream; the field is set before open
     * completes, so a call during opening also returns early.
     */
    private void connectUpstreamSFUChannel() {
        if (iSfuUpstreamConnection != null) {
            Timber.i("SFU Upstream already connected");
            return;
        }

        Timber.i("CONNECT SFU Channel");
        FMLocalMedia media = iLocalMedia.getMedia();
        media.setVideoDegradationPreference(VideoDegradationPreference.FrameRate);
        // Create a pair of audio and video streams using the media.
        final AudioStream audioStream = new AudioStream(media, null);
        final VideoStream videoStream = new VideoStream(media, null);
        videoStream.setSimulcastMode(SimulcastMode.RtpStreamId);
        // Open an SFU upstream connection using the audio and video streams.
        iSfuUpstreamConnection = iFMChannel.createSfuUpstreamConnection(audioStream, videoStream);
        // Remote peers compare this tag in onRemoteUpstreamConnectionOpen.
        iSfuUpstreamConnection.setTag(hvcdTag);
        iSfuUpstreamConnection.setDisableAutomaticIceServers(false);
        iSfuUpstreamConnection.addOnStateChange( connection -> {
            Timber.i("state: "+ connection.getState().toString());
        });
        iSfuUpstreamConnection.addOnIceConnectionStateChange(connection -> {
            Timber.i("iceStateChange: " + connection.getIceConnectionState().toString());
            // Events from an upstream that disconnectSFUChannel has already cleared or replaced
            // are ignored, so a stale connection cannot tear down the current one.
            if (connection != iSfuUpstreamConnection) {
                return;
            }
            switch(connection.getIceConnectionState()) {
                case Disconnected:
                case Failed:
                    disconnectSFUChannel(true);
                    break;
                default:
                    break;
            }
        });
        iSfuUpstreamConnection.open().then(o -> {
            Timber.i("upstream connection established");
        }).fail(e -> {
            Timber.w("Could not open SFU upstream connection");
        });
    }
    /**
     * Clears the field before closing so the ICE handler ignores the old connection and the guard
     * in connectUpstreamSFUChannel allows a new one. With retry and local media on, the new
     * upstream starts at once without waiting for the close; otherwise none exists until the next
     * remote join or upstream open.
     */
    private void disconnectSFUChannel(boolean retry) {
        if (iSfuUpstreamConnection == null) {
            return;
        }
        Timber.i("DISCONNECT SFU Channel");
        SfuUpstreamConnection con = iSfuUpstreamConnection;
        iSfuUpstreamConnection = null;
        con.close().then(o -> {
            Timber.i("upstream connection closed");
        }).fail(e -> {
            Timber.e("Could not close SFU upstream connection");
        });
        if (retry && iIsLocalMediaOn) {
            // try to establish the channel again
            Timber.i("SFU upstream connection failed for no reason, retry!");
            connectUpstreamSFUChannel();
        }
    }
}
