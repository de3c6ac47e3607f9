/*
 * Logs a message at warning level under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class WarningLog {
    public static void warn(String message) {
        Log.w("Belnovo", message);
    }
}
