// Stand-in for React Native's com.facebook.react.bridge.Callback (react-android is not served): only the
// members the app calls.
package com.facebook.react.bridge;

public class Callback {
}
