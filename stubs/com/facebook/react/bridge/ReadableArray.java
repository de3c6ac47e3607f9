// Stand-in for React Native's ReadableArray (a bridge array): only the members the app calls.
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    ReadableMap getMap(int index);
}
