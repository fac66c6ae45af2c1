/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a video encoder.
 */
package fm.liveswitch;

public class VideoEncoder {
}
