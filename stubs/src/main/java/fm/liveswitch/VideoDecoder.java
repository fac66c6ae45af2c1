/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a video decoder.
 */
package fm.liveswitch;

public class VideoDecoder {
}
