// Stand-in for React Native's Dynamic (a bridge value of any type): only named as a type here.
package com.facebook.react.bridge;

public interface Dynamic {
}
