/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: an audio format by name.
 */
package fm.liveswitch;

public class AudioFormat {
    private final String name;

    public AudioFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
