package unnamed;

import java.util.HashMap;

/** A map whose value for a key is found with find (null for none). */
public final class HashSlotMap extends HashMap<Object, Object> {
    public Object find(Object key) {
        return get(key);
    }
}
