/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: where video ends: a view or a recorder.
 */
package fm.liveswitch;

public class VideoSink {
}
