package unnamed;

import java.util.LinkedHashSet;

/** Edits scope multimaps. */
public final class ScopeMaps {
    private ScopeMaps() {
    }

    /** Drops one scope of a value; a value left with no scope leaves the map. */
    public static void removeScope(ScopeMultiMap map, Object key, Object scope) {
        LinkedHashSet<Object> scopes = map.entries.get(key);
        if (scopes != null && scopes.remove(scope) && scopes.isEmpty()) {
            map.entries.remove(key);
        }
    }

    public static void removeEntry(ScopeMultiMap map, Object key) {
        map.entries.remove(key);
    }
}
