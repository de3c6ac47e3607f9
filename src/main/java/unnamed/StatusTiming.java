package unnamed;

import android.os.SystemClock;

/** When a progress task started, and since when its status has been the same. */
public final class StatusTiming {
    public final long startedAt = SystemClock.elapsedRealtime();
    public Object lastStatus;
    public long statusSince = startedAt;
}
