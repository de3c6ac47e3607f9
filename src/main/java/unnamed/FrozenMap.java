package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FrozenMap {
    public static final Map EMPTY = Collections.emptyMap();

    /** An unmodifiable map of the first count key-value pairs of the array. */
    public static Map fromEntries(int count, Object[] keysAndValues, Object builder) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < count; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
