/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the ICE states of a connection.
 */
package fm.liveswitch;

public enum IceConnectionState {
    New, Checking, Connected, Completed, Failed, Disconnected, Closed
}
