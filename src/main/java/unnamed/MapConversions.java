package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapConversions {
    /** A copy of the map with string keys, nested maps converted the same way. */
    public static Object convert(Map map) {
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Object value = e.getValue();
            result.put(String.valueOf(e.getKey()), value instanceof Map ? convert((Map) value) : value);
        }
        return result;
    }
}
