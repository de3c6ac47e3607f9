package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SmallMaps {
    /** A map of two entries, in order. */
    public static Map of(Object k1, Object v1, Object k2, Object v2) {
        Map map = new LinkedHashMap(4);
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
