// Stand-in for React Native's com.facebook.react.modules.camera.ImageStoreManager (react-android is not
// served): only the member the app calls, under its R8 name `a`.
package com.facebook.react.modules.camera;

public class ImageStoreManager {
    public static <T> T a(com.facebook.react.modules.camera.ImageStoreManager p0, String p1, com.facebook.react.bridge.Callback p2, com.facebook.react.bridge.Callback p3) {
        throw new UnsupportedOperationException();
    }
}
