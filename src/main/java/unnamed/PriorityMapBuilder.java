/*
 * Collects key-to-priority entries in insertion order, and build() returns a new builder over an
 * unmodifiable snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a map of priorities; build() gives a read-only copy. */
public final class PriorityMapBuilder {
    public final Map map;

    public PriorityMapBuilder() {
        this.map = new LinkedHashMap();
    }

    private PriorityMapBuilder(Map map) {
        this.map = map;
    }

    public void put(Object key, Integer priority) {
        map.put(key, priority);
    }

    public PriorityMapBuilder build() {
        // Copying before wrapping keeps the built map apart from later put calls here; put on the
        // built one throws.
        return new PriorityMapBuilder(Collections.unmodifiableMap(new LinkedHashMap(map)));
    }

    /**
     * Gives null for a key never put.
     */
    public Integer get(Object key) {
        return (Integer) map.get(key);
    }
}
