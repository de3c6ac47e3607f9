package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

/** Each observed value with the scopes that observe it. */
public final class ScopeMultiMap {
    public final HashMap<Object, LinkedHashSet<Object>> entries = new HashMap<>();

    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    public void remove(Object key) {
        this.entries.remove(key);
    }
}
