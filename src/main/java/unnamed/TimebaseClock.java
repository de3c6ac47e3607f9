package unnamed;

import android.os.SystemClock;

/** Reads the two clocks in microseconds. */
public final class TimebaseClock {
    public long realtimeUs() {
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public long uptimeUs() {
        return SystemClock.uptimeMillis() * 1000;
    }
}
