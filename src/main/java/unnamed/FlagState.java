/*
 * A map of JSON members that keeps insertion order and checks each put: a null key is always
 * refused, a null value only when allowNullValues is false.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A JSON object's members in insertion order; null values only when allowed.
 */
public final class FlagState extends LinkedHashMap<String, Object> {
    /**
     * Kind 0 of FlagStateTag compares member names by their natural order.
     */
    public static final FlagStateTag TAG = new FlagStateTag(0);

    public final boolean allowNullValues;

    public FlagState(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(String key, Object value) {
        if (key == null) throw new NullPointerException("key == null");
        // For example, new FlagState(false).put("a", null) throws NullPointerException "value ==
        // null", and the map stays unchanged.
        if (value == null && !allowNullValues) throw new NullPointerException("value == null");
        return super.put(key, value);
    }
}
