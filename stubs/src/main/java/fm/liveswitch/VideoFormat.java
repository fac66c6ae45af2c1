/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a video format by name.
 */
package fm.liveswitch;

public class VideoFormat {
    public static final VideoFormat I420 = new VideoFormat("I420");

    private final String name;

    public VideoFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
