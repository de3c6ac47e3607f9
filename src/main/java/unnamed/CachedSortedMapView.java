/*
 * Wraps a sorted submap as a sorted map view tied to a shared multimap backend. Ordering queries
 * go straight to the backing map. Head, sub and tail ranges are wrapped again in new views over
 * the same backend, so a range of a range still behaves like this class. The key set is built once
 * per view and cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class CachedSortedMapView extends AsMapView implements SortedMap {
    public final MultimapBackend cacheStorage;
    public SortedSet keySetCache;

    public CachedSortedMapView(MultimapBackend cacheStorage, SortedMap backingMap) {
        super(cacheStorage, backingMap, 0);
        this.cacheStorage = cacheStorage;
    }

    public SortedSet createKeySet() {
        return new SortedKeySetView(this.cacheStorage, getBackingMap());
    }

    /**
     * Creates the sorted key set on the first call and returns the same instance afterwards; each
     * range view has its own cache.
     */
    public SortedSet getCachedKeySet() {
        SortedSet cachedKeySet = this.keySetCache;
        if (cachedKeySet == null) {
            cachedKeySet = createKeySet();
            this.keySetCache = cachedKeySet;
        }
        return cachedKeySet;
    }

    public final Comparator comparator() {
        return getBackingMap().comparator();
    }

    public SortedMap getBackingMap() {
        return (SortedMap) submap;
    }

    public final Object firstKey() {
        return getBackingMap().firstKey();
    }

    public SortedMap headMap(Object toKey) {
        SortedMap headMap = getBackingMap().headMap(toKey);
        return new CachedSortedMapView(this.cacheStorage, headMap);
    }

    public Set keySet() {
        return getCachedKeySet();
    }

    public final Object lastKey() {
        return getBackingMap().lastKey();
    }

    public SortedMap subMap(Object fromKey, Object toKey) {
        SortedMap subMap = getBackingMap().subMap(fromKey, toKey);
        return new CachedSortedMapView(this.cacheStorage, subMap);
    }

    public SortedMap tailMap(Object fromKey) {
        SortedMap tailMap = getBackingMap().tailMap(fromKey);
        return new CachedSortedMapView(this.cacheStorage, tailMap);
    }
}
