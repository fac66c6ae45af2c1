/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: an audio encoder.
 */
package fm.liveswitch;

public class AudioEncoder {
}
