/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the Opus audio encoder.
 */
package fm.liveswitch.opus;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioEncoder;

public class Encoder extends AudioEncoder {
    private final AudioConfig config;

    public Encoder(AudioConfig config) {
        this.config = config;
    }
}
