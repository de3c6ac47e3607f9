package unnamed;

import android.util.Log;

/** Logs the updates state machine's changes. */
public final class EventLogger {
    public void log(String message, ErrorCode code, Object updateId, Object assetId) {
        Log.i("dev.expo.updates", message);
    }
}
