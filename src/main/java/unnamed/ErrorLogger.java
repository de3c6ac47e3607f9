package unnamed;

import android.util.Log;

public final class ErrorLogger {
    /** Logs a failure with its cause. */
    public static void log(String message, Throwable cause) {
        Log.e("Belnovo", message, cause);
    }
}
