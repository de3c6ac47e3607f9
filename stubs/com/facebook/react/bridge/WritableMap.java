// Stand-in for React Native's WritableMap (a bridge map that native code fills).
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putString(String key, String value);

    Object get(String key);
}
