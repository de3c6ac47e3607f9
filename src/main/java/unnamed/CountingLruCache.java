package unnamed;

import java.util.LinkedHashMap;

/** A counting memory cache: cached values by key, handed out as references. */
public final class CountingLruCache implements CountingCache {
    public final Object entries = new CountingMap();

    private LinkedHashMap<Object, Object> map() {
        return (LinkedHashMap<Object, Object>) ((CountingMap) entries).map;
    }

    /** Caches the value under the key and gives a reference to the cached value. */
    public synchronized CloseableRef cache(Object key, CloseableRef value, EntryObserver observer) {
        Object held = value.get();
        map().put(key, held);
        return CloseableRef.of(held);
    }

    public synchronized CloseableRef get(Object key) {
        return CloseableRef.of(map().get(key));
    }
}
