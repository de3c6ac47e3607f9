/*
 * Forwards debug, info, warning and error messages unchanged to android.util.Log under the
 * caller's tag. Only error also takes a throwable.
 */
package unnamed;

import android.util.Log;

/** CameraX video's log. */
public final class VideoLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
