/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a callback with one argument.
 */
package fm.liveswitch;

public interface IAction1<T> {
    void invoke(T value);
}
