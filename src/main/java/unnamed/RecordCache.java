package unnamed;

import java.util.HashMap;
import java.util.Map;

/* A bundled library class, missing from the decompiled code: a cache's entries by key, both maps guarded by its lock. */
public final class RecordCache {
    public final Object lock = new Object();
    public final Map<String, Object> entries = new HashMap<>();
    public final Map<String, Object> extraEntries = new HashMap<>();
}
