/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the size and frame rate of video.
 */
package fm.liveswitch;

public class VideoConfig {
    private final int width;
    private final int height;
    private final double frameRate;

    public VideoConfig(int width, int height, double frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getFrameRate() {
        return frameRate;
    }
}
