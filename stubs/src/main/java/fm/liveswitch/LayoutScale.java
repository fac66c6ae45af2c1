/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: how a view scales its video.
 */
package fm.liveswitch;

public enum LayoutScale {
    Contain, Cover, Stretch
}
