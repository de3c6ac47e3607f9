// Stand-in for React Native's WritableArray (a bridge array that native code fills).
package com.facebook.react.bridge;

public interface WritableArray {
    void pushInt(int value);

    void pushLong(long value);

    void pushDouble(double value);

    void pushBoolean(boolean value);
}
