// Stand-in for React Native's Arguments: creates bridge maps, here backed by an insertion-ordered map.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new MapImpl();
    }

    public static WritableArray createArray() {
        return new ArrayImpl();
    }

    /**
     * A plain ArrayList of boxed values, where React Native's createArray gives a native-backed
     * WritableNativeArray.
     */
    static final class ArrayImpl extends ArrayList<Object> implements WritableArray {
        @Override
        public void pushInt(int value) {
            add(value);
        }

        @Override
        public void pushLong(long value) {
            add(value);
        }

        @Override
        public void pushDouble(double value) {
            add(value);
        }

        @Override
        public void pushBoolean(boolean value) {
            add(value);
        }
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
