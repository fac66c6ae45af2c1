/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: converts video frames to a format.
 */
package fm.liveswitch.yuv;

import fm.liveswitch.VideoFormat;
import fm.liveswitch.VideoPipe;

public class ImageConverter extends VideoPipe {
    private final VideoFormat format;

    public ImageConverter(VideoFormat format) {
        this.format = format;
    }

    public VideoFormat getFormat() {
        return format;
    }
}
