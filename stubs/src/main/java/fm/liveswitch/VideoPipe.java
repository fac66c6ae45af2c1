/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a stage of the video pipeline.
 */
package fm.liveswitch;

public class VideoPipe {
}
