package unnamed;

import android.util.Log;

/** The capture card's debug log. */
public final class CaptureDebugLog {
    public static void log(String message) {
        Log.d("BelnovoCaptureCard", message);
    }
}
