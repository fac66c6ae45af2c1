/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the video of a connection: sent from local media or received into remote media.
 */
package fm.liveswitch;

public class VideoStream {
    private final RtcLocalMedia<?> localMedia;
    private final RtcRemoteMedia<?> remoteMedia;
    private SimulcastMode simulcastMode = SimulcastMode.Disabled;

    public VideoStream(RtcLocalMedia<?> localMedia, RtcRemoteMedia<?> remoteMedia) {
        this.localMedia = localMedia;
        this.remoteMedia = remoteMedia;
    }

    public RtcLocalMedia<?> getLocalMedia() {
        return localMedia;
    }

    public RtcRemoteMedia<?> getRemoteMedia() {
        return remoteMedia;
    }

    public SimulcastMode getSimulcastMode() {
        return simulcastMode;
    }

    public void setSimulcastMode(SimulcastMode simulcastMode) {
        this.simulcastMode = simulcastMode;
    }
}
