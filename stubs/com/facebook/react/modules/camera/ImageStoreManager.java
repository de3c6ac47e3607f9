package com.facebook.react.modules.camera;

import unnamed.*;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ImageStoreManager {
    public static <T> T a(com.facebook.react.modules.camera.ImageStoreManager p0, String p1, com.facebook.react.bridge.Callback p2, com.facebook.react.bridge.Callback p3) {
        throw new UnsupportedOperationException();
    }
}
