/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the states of a connection.
 */
package fm.liveswitch;

public enum ConnectionState {
    New, Initializing, Connecting, Connected, Failing, Failed, Closing, Closed
}
