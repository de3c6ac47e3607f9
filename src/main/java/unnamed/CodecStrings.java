package unnamed;

import java.util.UUID;

public final class CodecStrings {
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** A suffix that no other call gives. */
    public static String uniqueSuffix() {
        return UUID.randomUUID().toString();
    }

    /** The text followed by the suffix. */
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    /** One step of a hash chain: (hash + the value's hash) * multiplier. */
    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a generated hash: (hash + the value's hash) times the multiplier. */
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }
}
