package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The requests a capture service is working on, and the start id of its latest start: once the
 * last request is released, that start id is the one to stop the service with.
 */
public final class RequestTracker {
    public final Set<CaptureKey> keys = new LinkedHashSet<>();
    public Integer lastStartId;

    public RequestTracker(int capacity) {
    }

    /** Drops the request; returns the start id to stop with when none is left, else null. */
    public synchronized Integer release(CaptureKey key) {
        keys.remove(key);
        return keys.isEmpty() ? lastStartId : null;
    }
}
