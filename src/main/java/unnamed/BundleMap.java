package unnamed;

import java.util.Map;

/**
 * Arguments backed by a map, which BundleConvertible reads and turns into a Bundle.
 */
public final class BundleMap implements BundleConvertible {
    public final Map values;

    public BundleMap(Map values) {
        this.values = values;
    }

    /**
     * The value under key if it is a String, otherwise defaultValue.
     */
    public String readString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * The value under key if it is a Boolean, otherwise defaultValue.
     */
    public boolean readBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
