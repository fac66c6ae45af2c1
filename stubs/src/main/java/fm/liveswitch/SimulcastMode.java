/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: how a video stream sends several encodings.
 */
package fm.liveswitch;

public enum SimulcastMode {
    Disabled, RtpStreamId, SsrcGroup
}
