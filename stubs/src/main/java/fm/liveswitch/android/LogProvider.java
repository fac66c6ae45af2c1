/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: writes the SDK's log to Android's log.
 */
package fm.liveswitch.android;

import fm.liveswitch.LogLevel;

public class LogProvider extends fm.liveswitch.LogProvider {
    private static final String TAG = "fm.liveswitch";

    public LogProvider(LogLevel level) {
        super(level);
    }

    @Override
    protected void doLog(LogLevel level, String message, Exception exception) {
        if (level.ordinal() >= LogLevel.Error.ordinal()) android.util.Log.e(TAG, message, exception);
        else android.util.Log.d(TAG, message, exception);
    }
}
