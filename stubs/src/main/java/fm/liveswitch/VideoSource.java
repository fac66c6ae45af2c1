/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: where video starts, such as a camera; its input can change.
 */
package fm.liveswitch;

public class VideoSource {
    private boolean started;
    private SourceInput input;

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

    public SourceInput getInput() {
        return input;
    }

    public Future<Object> changeInput(SourceInput input) {
        this.input = input;
        return Future.resolved(null);
    }
}
