/*
 * Logs verbosely under the class's simple name, formatting only when that tag allows verbose.
 */
package unnamed;

import android.util.Log;

public final class FrameLog {
    public static void verbose(Class<?> source, String format, Object... args) {
        if (Log.isLoggable(source.getSimpleName(), Log.VERBOSE)) {
            Log.v(source.getSimpleName(), String.format(format, args));
        }
    }
}
