// Stand-in for React Native's ReadableMap (a bridge map): only named as a type here.
package com.facebook.react.bridge;

public interface ReadableMap {
}
