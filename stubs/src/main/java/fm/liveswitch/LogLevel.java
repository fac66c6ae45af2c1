/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: log levels.
 */
package fm.liveswitch;

public enum LogLevel {
    Verbose, Debug, Info, Warn, Error, Fatal, None
}
