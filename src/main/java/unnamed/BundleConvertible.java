/*
 * Default methods for a BundleMap: typed reads with fixed fallbacks, and recursive conversion of
 * its value map into an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public interface BundleConvertible {
    /**
     * Each default casts this to BundleMap, so an implementor of any other class fails with
     * ClassCastException; null and false are passed as the second argument.
     */
    default String getString(String key) {
        return ((BundleMap) this).readString(key, null);
    }

    default boolean getBoolean(String key) {
        return ((BundleMap) this).readBoolean(key, false);
    }

    /**
     * Maps each value by runtime type: null becomes a null string, a nested Map is converted
     * recursively, a Bundle is stored as is, and any other type such as Float raises
     * UnsupportedOperationException. For example {a=1, b={c=true}} yields int a and a nested
     * Bundle holding boolean c.
     */
    public default Bundle toBundle() {
        Bundle result = new Bundle();
        Map values = ((BundleMap) this).values;
        Set<String> keys = values.keySet();
        for (String key : keys) {
            Object value = values.get(key);
            if (value == null) {
                result.putString(key, null);
            } else if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof Integer) {
                result.putInt(key, (Integer) value);
            } else if (value instanceof Double) {
                result.putDouble(key, (Double) value);
            } else if (value instanceof Long) {
                result.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof ArrayList) {
                result.putParcelableArrayList(key, (ArrayList) value);
            } else if (value instanceof Map) {
                result.putBundle(key, (new BundleMap((Map) value)).toBundle());
            } else {
                if (!(value instanceof Bundle)) {
                    throw new UnsupportedOperationException("Could not put a value of " + value.getClass() + " to bundle.");
                }

                result.putBundle(key, (Bundle) value);
            }
        }
        return result;
    }
}
