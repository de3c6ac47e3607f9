/*
 * Writes warning messages to the Android log under the fixed tag "Logger2".
 */
package unnamed;

public final class Logger2 {
    public static void warn(String message) {
        android.util.Log.w("Logger2", message);
    }
}
