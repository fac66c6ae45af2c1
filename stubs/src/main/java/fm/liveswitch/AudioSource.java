/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: where audio starts, such as a microphone; it can be muted.
 */
package fm.liveswitch;

public class AudioSource {
    private boolean started;
    private boolean muted;

    public Future<Object> start() {
        started = true;
        return Future.resolved(null);
    }

    public Future<Object> stop() {
        started = false;
        return Future.resolved(null);
    }

    public boolean isStarted() {
        return started;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
