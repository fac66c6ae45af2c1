/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the speaker; this host has none, so it only keeps its state.
 */
package fm.liveswitch.android;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioSink;

public class AudioTrackSink extends AudioSink {
    private final AudioConfig config;

    public AudioTrackSink(AudioConfig config) {
        this.config = config;
    }

    /** Playback delay in milliseconds: one 20 ms frame. */
    public static int getBufferDelay(AudioConfig config) {
        return 20;
    }
}
