/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a callback with two arguments.
 */
package fm.liveswitch;

public interface IAction2<T1, T2> {
    void invoke(T1 value1, T2 value2);
}
