/*
 * Formats a microsecond duration as a clock string, dropping digits below a millisecond.
 */
package unnamed;

import java.util.Locale;

public final class TimeFormat {
    /** Microseconds as hours:minutes:seconds.milliseconds. */
    public static String format(long us) {
        long ms = us / 1000;
        // 3,723,456,000 us is 3,723,456 ms, which formats as 01:02:03.456.
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000);
    }
}
