/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a client's membership of a channel: its events, messages and connections.
 */
package fm.liveswitch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {
    private final Client client;
    private final String id;
    private final List<IAction1<ClientInfo>> joinActions = new CopyOnWriteArrayList<>();
    private final List<IAction1<ClientInfo>> leaveActions = new CopyOnWriteArrayList<>();
    private final List<IAction1<ConnectionInfo>> upstreamOpenActions = new CopyOnWriteArrayList<>();
    private final List<IAction1<ConnectionInfo>> upstreamCloseActions = new CopyOnWriteArrayList<>();
    private final List<IAction2<ClientInfo, String>> messageActions = new CopyOnWriteArrayList<>();
    private final List<SfuUpstreamConnection> upstreams = new CopyOnWriteArrayList<>();
    private final List<SfuDownstreamConnection> downstreams = new CopyOnWriteArrayList<>();

    Channel(Client client, String id) {
        this.client = client;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    ClientInfo getClientInfo() {
        return client.getInfo();
    }

    /** Also reports the clients already in the channel. */
    public void addOnRemoteClientJoin(IAction1<ClientInfo> action) {
        joinActions.add(action);
        for (ClientInfo other : MediaServer.othersOf(this)) action.invoke(other);
    }

    public void addOnRemoteClientLeave(IAction1<ClientInfo> action) {
        leaveActions.add(action);
    }

    /** Also reports the upstream connections already open in the channel. */
    public void addOnRemoteUpstreamConnectionOpen(IAction1<ConnectionInfo> action) {
        upstreamOpenActions.add(action);
        for (ConnectionInfo open : MediaServer.upstreamsSeenBy(this)) action.invoke(open);
    }

    public void addOnRemoteUpstreamConnectionClose(IAction1<ConnectionInfo> action) {
        upstreamCloseActions.add(action);
    }

    public void addOnMessage(IAction2<ClientInfo, String> action) {
        messageActions.add(action);
    }

    public Future<Object> sendMessage(String message) {
        // The message reaches the other clients in this process at once and the future is already
        // resolved; the LiveSwitch SDK sends it through the server and settles later.
        MediaServer.message(this, message);
        return Future.resolved(null);
    }

    public SfuUpstreamConnection createSfuUpstreamConnection(AudioStream audioStream, VideoStream videoStream) {
        SfuUpstreamConnection connection = new SfuUpstreamConnection(this, audioStream, videoStream);
        upstreams.add(connection);
        return connection;
    }

    public SfuDownstreamConnection createSfuDownstreamConnection(ConnectionInfo remoteConnectionInfo, AudioStream audioStream, VideoStream videoStream) {
        SfuDownstreamConnection connection = new SfuDownstreamConnection(remoteConnectionInfo, audioStream, videoStream);
        downstreams.add(connection);
        return connection;
    }

    public Future<Object> closeAll() {
        for (SfuUpstreamConnection connection : upstreams) connection.close();
        for (SfuDownstreamConnection connection : downstreams) connection.close();
        return Future.resolved(null);
    }

    void remoteClientJoined(ClientInfo other) {
        for (IAction1<ClientInfo> action : joinActions) action.invoke(other);
    }

    void remoteClientLeft(ClientInfo other) {
        for (IAction1<ClientInfo> action : leaveActions) action.invoke(other);
    }

    void remoteUpstreamOpened(ConnectionInfo info) {
        for (IAction1<ConnectionInfo> action : upstreamOpenActions) action.invoke(info);
    }

    void remoteUpstreamClosed(ConnectionInfo info) {
        for (SfuDownstreamConnection connection : downstreams) {
            if (connection.getRemoteConnectionInfo() == info) connection.remoteClosed();
        }
        for (IAction1<ConnectionInfo> action : upstreamCloseActions) action.invoke(info);
    }

    void messageReceived(ClientInfo from, String message) {
        for (IAction2<ClientInfo, String> action : messageActions) action.invoke(from, message);
    }
}
