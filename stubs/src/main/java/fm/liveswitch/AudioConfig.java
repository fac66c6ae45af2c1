/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the clock rate and channel count of audio.
 */
package fm.liveswitch;

public class AudioConfig {
    private final int clockRate;
    private final int channelCount;

    public AudioConfig(int clockRate, int channelCount) {
        this.clockRate = clockRate;
        this.channelCount = channelCount;
    }

    public int getClockRate() {
        return clockRate;
    }

    public int getChannelCount() {
        return channelCount;
    }
}
