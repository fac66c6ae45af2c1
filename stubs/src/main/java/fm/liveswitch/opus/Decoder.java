/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the Opus audio decoder.
 */
package fm.liveswitch.opus;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioDecoder;

public class Decoder extends AudioDecoder {
    private final AudioConfig config;

    public Decoder(AudioConfig config) {
        this.config = config;
    }
}
