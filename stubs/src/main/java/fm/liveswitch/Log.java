/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: the SDK's log, written to the registered providers.
 */
package fm.liveswitch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Log {
    private static final List<LogProvider> providers = new CopyOnWriteArrayList<>();
    private static LogLevel logLevel = LogLevel.Info;

    private Log() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void registerProvider(LogProvider provider) {
        providers.add(provider);
    }

    public static void debug(String message) {
        write(LogLevel.Debug, message, null);
    }

    public static void error(String message, Exception exception) {
        write(LogLevel.Error, message, exception);
    }

    private static void write(LogLevel level, String message, Exception exception) {
        if (level.ordinal() < logLevel.ordinal()) return;
        for (LogProvider provider : providers) provider.log(level, message, exception);
    }
}
