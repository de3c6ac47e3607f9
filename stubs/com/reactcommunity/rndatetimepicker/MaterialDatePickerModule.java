package com.reactcommunity.rndatetimepicker;

import unnamed.*;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class MaterialDatePickerModule {
    public static <T> T a(com.facebook.react.bridge.ReadableMap p0, com.facebook.react.bridge.Promise p1, FragmentRegistry p2, com.reactcommunity.rndatetimepicker.MaterialDatePickerModule p3) {
        throw new UnsupportedOperationException();
    }
}
