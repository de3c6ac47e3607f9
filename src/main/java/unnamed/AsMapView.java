/*
 * Map view that forwards entrySet, get, containsKey and remove straight to the wrapped submap, so
 * reads and removals act on that map itself. The backend and kind fields are only stored.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Map view of a multimap's key-to-collection map (submap), reading and writing through.
 */
public class AsMapView extends AbstractMap {
    public final MultimapBackend backend;
    public final Map submap;
    public final int kind;

    public AsMapView(MultimapBackend backend, Map submap, int kind) {
        this.backend = backend;
        this.submap = submap;
        this.kind = kind;
    }

    @Override
    public Set entrySet() {
        return submap.entrySet();
    }

    @Override
    public Object get(Object key) {
        return submap.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return submap.containsKey(key);
    }

    /**
     * A key removed here is gone from the submap too.
     */
    @Override
    public Object remove(Object key) {
        return submap.remove(key);
    }
}
