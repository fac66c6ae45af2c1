/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: settings of a layout manager.
 */
package fm.liveswitch;

public class LayoutPreset {
}
