/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a client's connection that receives one remote client's media.
 */
package fm.liveswitch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SfuDownstreamConnection {
    private final ConnectionInfo remoteConnectionInfo;
    private final AudioStream audioStream;
    private final VideoStream videoStream;
    private final List<IAction1<SfuDownstreamConnection>> stateActions = new CopyOnWriteArrayList<>();
    private ConnectionState state = ConnectionState.New;
    private boolean disableAutomaticIceServers;

    SfuDownstreamConnection(ConnectionInfo remoteConnectionInfo, AudioStream audioStream, VideoStream videoStream) {
        this.remoteConnectionInfo = remoteConnectionInfo;
        this.audioStream = audioStream;
        this.videoStream = videoStream;
    }

    public ConnectionInfo getRemoteConnectionInfo() {
        return remoteConnectionInfo;
    }

    public void setDisableAutomaticIceServers(boolean disable) {
        disableAutomaticIceServers = disable;
    }

    public ConnectionState getState() {
        return state;
    }

    public void addOnStateChange(IAction1<SfuDownstreamConnection> action) {
        stateActions.add(action);
    }

    /** Connects while the remote upstream connection is open. */
    public Future<Object> open() {
        if (!MediaServer.isOpen(remoteConnectionInfo)) {
            setState(ConnectionState.Failed);
            return Future.rejected(new Exception("The remote connection is not open."));
        }
        // Goes straight to Connected with no negotiation, and the disableAutomaticIceServers flag
        // has no effect; the LiveSwitch SDK negotiates with the server and settles the future
        // later.
        setState(ConnectionState.Connecting);
        setState(ConnectionState.Connected);
        return Future.resolved(null);
    }

    public Future<Object> close() {
        if (state == ConnectionState.Closing || state == ConnectionState.Closed) return Future.resolved(null);
        setState(ConnectionState.Closing);
        setState(ConnectionState.Closed);
        return Future.resolved(null);
    }

    void remoteClosed() {
        close();
    }

    private void setState(ConnectionState newState) {
        state = newState;
        for (IAction1<SfuDownstreamConnection> action : stateActions) action.invoke(this);
    }
}
