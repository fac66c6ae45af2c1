/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the VP8 video encoder.
 */
package fm.liveswitch.vp8;

import fm.liveswitch.VideoEncoder;

public class Encoder extends VideoEncoder {
}
