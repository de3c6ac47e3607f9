// Stand-in for React Native's Arguments: creates bridge maps, here backed by an insertion-ordered map.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new MapImpl();
    }

    static final class MapImpl extends LinkedHashMap<String, Object> implements WritableMap {
        @Override
        public void putInt(String key, int value) {
            put(key, value);
        }

        @Override
        public void putString(String key, String value) {
            put(key, value);
        }

        @Override
        public Object get(String key) {
            return super.get(key);
        }
    }
}
