/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the microphone; this host has none, so it only keeps its state.
 */
package fm.liveswitch.android;

import android.content.Context;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioSource;

public class AudioRecordSource extends AudioSource {
    private final AudioConfig config;

    public AudioRecordSource(Context context, AudioConfig config) {
        this.config = config;
    }

    /** Capture delay in milliseconds: one 20 ms frame. */
    public static int getBufferDelay(AudioConfig config) {
        return 20;
    }
}
