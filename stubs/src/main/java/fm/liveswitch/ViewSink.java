/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a video sink that shows its video in a view.
 */
package fm.liveswitch;

public abstract class ViewSink<T> extends VideoSink {
    public abstract T getView();
}
