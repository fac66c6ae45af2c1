/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: where audio ends: a speaker, a recorder or a mixer.
 */
package fm.liveswitch;

public class AudioSink {
}
