/*
 * Logs the message at error level under a fixed tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    public static void error(String message) {
        Log.e("Belnovo", message);
    }
}
