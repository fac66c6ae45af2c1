/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: how a layout manager places the views.
 */
package fm.liveswitch;

public enum LayoutMode {
    Inline, InlineOverflow, FloatLocal, FloatRemote
}
