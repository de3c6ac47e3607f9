/*
 * Sends messages to Android's log at info level, tagged by category.
 */
package unnamed;

import android.util.Log;

/** Logs under categories. */
public final class EventLog {
    public void log(LogCategory category, String message, Throwable error) {
        // The enum constant's name serves as the log tag.
        Log.i(category.name(), message, error);
    }
}
