/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the audio of a connection: sent from local media or received into remote media.
 */
package fm.liveswitch;

public class AudioStream {
    private final RtcLocalMedia<?> localMedia;
    private final RtcRemoteMedia<?> remoteMedia;

    public AudioStream(RtcLocalMedia<?> localMedia, RtcRemoteMedia<?> remoteMedia) {
        this.localMedia = localMedia;
        this.remoteMedia = remoteMedia;
    }

    public RtcLocalMedia<?> getLocalMedia() {
        return localMedia;
    }

    public RtcRemoteMedia<?> getRemoteMedia() {
        return remoteMedia;
    }
}
