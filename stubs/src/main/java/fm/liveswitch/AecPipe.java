/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the echo cancellation stage of the audio pipeline.
 */
package fm.liveswitch;

public class AecPipe {
}
