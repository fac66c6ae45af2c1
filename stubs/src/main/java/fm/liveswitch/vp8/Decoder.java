/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the VP8 video decoder.
 */
package fm.liveswitch.vp8;

import fm.liveswitch.VideoDecoder;

public class Decoder extends VideoDecoder {
}
