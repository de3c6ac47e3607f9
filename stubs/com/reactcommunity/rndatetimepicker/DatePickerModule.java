package com.reactcommunity.rndatetimepicker;

import unnamed.*;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class DatePickerModule {
    public static <T> T a(com.reactcommunity.rndatetimepicker.DatePickerModule p0, FragmentHost p1, com.facebook.react.bridge.ReadableMap p2, com.facebook.react.bridge.Promise p3) {
        throw new UnsupportedOperationException();
    }
}
