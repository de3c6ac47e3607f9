package unnamed;

import android.util.Log;

public final class Logger3 {
    public static void warnUnknownKind() {
        Log.w("Logger", "Unknown kind");
    }

    public static void report(String prefix, Object value, String suffix) {
        Log.w("Logger", prefix + value + suffix);
    }
}
