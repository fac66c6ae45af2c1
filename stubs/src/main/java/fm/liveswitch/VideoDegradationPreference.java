/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: what a video source gives up first under load.
 */
package fm.liveswitch;

public enum VideoDegradationPreference {
    Automatic, Balanced, FrameRate, Resolution
}
