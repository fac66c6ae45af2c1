/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the echo canceller, tuned to the playback and capture delay.
 */
package fm.liveswitch.audioprocessing;

import fm.liveswitch.AecPipe;
import fm.liveswitch.AudioConfig;

public class AecProcessor extends AecPipe {
    private final AudioConfig config;
    private final int tailLength;

    public AecProcessor(AudioConfig config, int tailLength) {
        this.config = config;
        this.tailLength = tailLength;
    }

    public AudioConfig getConfig() {
        return config;
    }

    public int getTailLength() {
        return tailLength;
    }
}
