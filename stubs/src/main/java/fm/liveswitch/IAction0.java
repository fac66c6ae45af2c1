/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a callback without arguments.
 */
package fm.liveswitch;

public interface IAction0 {
    void invoke();
}
