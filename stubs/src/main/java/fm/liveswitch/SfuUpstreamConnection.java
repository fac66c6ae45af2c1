/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a client's connection that sends its media to the channel.
 */
package fm.liveswitch;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SfuUpstreamConnection {
    private final Channel channel;
    private final AudioStream audioStream;
    private final VideoStream videoStream;
    private final String id = UUID.randomUUID().toString();
    private final List<IAction1<SfuUpstreamConnection>> stateActions = new CopyOnWriteArrayList<>();
    private final List<IAction1<SfuUpstreamConnection>> iceStateActions = new CopyOnWriteArrayList<>();
    private ConnectionState state = ConnectionState.New;
    private IceConnectionState iceConnectionState = IceConnectionState.New;
    private String tag;
    private boolean disableAutomaticIceServers;

    SfuUpstreamConnection(Channel channel, AudioStream audioStream, VideoStream videoStream) {
        this.channel = channel;
        this.audioStream = audioStream;
        this.videoStream = videoStream;
    }

    Channel getChannel() {
        return channel;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDisableAutomaticIceServers(boolean disable) {
        disableAutomaticIceServers = disable;
    }

    public ConnectionState getState() {
        return state;
    }

    public IceConnectionState getIceConnectionState() {
        return iceConnectionState;
    }

    public void addOnStateChange(IAction1<SfuUpstreamConnection> action) {
        stateActions.add(action);
    }

    public void addOnIceConnectionStateChange(IAction1<SfuUpstreamConnection> action) {
        iceStateActions.add(action);
    }

    /**
     * This open has no network step. The state goes from New to Connecting to Connected, ICE is
     * set to Connected in between, listeners run synchronously, and the returned future is already
     * resolved. The SDK's open negotiates with the media server and settles later.
     */
    public Future<Object> open() {
        if (state != ConnectionState.New) return Future.rejected(new Exception("The connection was opened before."));
        setState(ConnectionState.Connecting);
        setIceState(IceConnectionState.Connected);
        setState(ConnectionState.Connected);
        MediaServer.upstreamOpened(this, new ConnectionInfo(id, channel.getClientInfo(), tag));
        return Future.resolved(null);
    }

    public Future<Object> close() {
        if (state == ConnectionState.Closing || state == ConnectionState.Closed) return Future.resolved(null);
        setState(ConnectionState.Closing);
        MediaServer.upstreamClosed(this);
        setIceState(IceConnectionState.Closed);
        setState(ConnectionState.Closed);
        return Future.resolved(null);
    }

    private void setState(ConnectionState newState) {
        state = newState;
        for (IAction1<SfuUpstreamConnection> action : stateActions) action.invoke(this);
    }

    private void setIceState(IceConnectionState newState) {
        iceConnectionState = newState;
        for (IAction1<SfuUpstreamConnection> action : iceStateActions) action.invoke(this);
    }
}
