/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the VP9 video decoder.
 */
package fm.liveswitch.vp9;

import fm.liveswitch.VideoDecoder;

public class Decoder extends VideoDecoder {
}
