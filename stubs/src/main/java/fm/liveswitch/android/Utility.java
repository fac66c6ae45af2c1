/*
 * Stand-in for the video SDK fm.liveswitch, which no registry serves: runs work on the main thread: at once when already there, else posted to it.
 */
package fm.liveswitch.android;

import android.os.Handler;
import android.os.Looper;

import fm.liveswitch.IAction0;

public final class Utility {
    private Utility() {
    }

    public static void dispatchToMainThread(IAction0 action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.invoke();
        else new Handler(Looper.getMainLooper()).post(action::invoke);
    }
}
