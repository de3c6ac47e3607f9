package unnamed;

public final class TimeUtils {
    public static final String TAG = "MediaSession";
    /** An unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** A contact date is "YYYY-MM-DD" or, without a year, "--MM-DD". */
    public static void validateDate(String date) {
        if (!date.matches("(\\d{4}|-)-\\d{2}-\\d{2}")) {
            throw new IllegalArgumentException("Invalid date: " + date);
        }
    }

    /** Milliseconds to microseconds; an unset time stays unset. */
    public static long toMicros(long ms) {
        return ms == TIME_UNSET || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
