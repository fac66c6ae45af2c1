/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: a destination of log lines.
 */
package fm.liveswitch;

public abstract class LogProvider {
    private final LogLevel level;

    protected LogProvider(LogLevel level) {
        this.level = level;
    }

    protected abstract void doLog(LogLevel level, String message, Exception exception);

    void log(LogLevel level, String message, Exception exception) {
        if (level.ordinal() >= this.level.ordinal()) doLog(level, message, exception);
    }
}
