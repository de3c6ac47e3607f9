/*
 * Serves as a base for map entries that store a key and a position while subclasses supply the
 * value. Equality and hashing follow the Map.Entry rules, so an entry equals any Map.Entry with an
 * equal key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry; index is its position in its owner.
 */
public abstract class MapEntryBase implements Map.Entry {
    public final Object key;
    public final int index;

    public MapEntryBase(Object key, int index, Object value) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(key, ((Map.Entry) other).getKey())
                && Objects.equals(getValue(), ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        // The hash is the XOR of the key and value hashes, with null counting as 0, as Map.Entry
        // specifies.
        return Objects.hashCode(key) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return key + "=" + getValue();
    }
}
