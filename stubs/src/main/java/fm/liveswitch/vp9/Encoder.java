/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the VP9 video encoder.
 */
package fm.liveswitch.vp9;

import fm.liveswitch.VideoEncoder;

public class Encoder extends VideoEncoder {
}
