/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: an audio decoder.
 */
package fm.liveswitch;

public class AudioDecoder {
}
