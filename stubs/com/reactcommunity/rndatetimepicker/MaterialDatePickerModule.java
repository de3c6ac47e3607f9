// Stand-in for the React Native date/time picker's
// com.reactcommunity.rndatetimepicker.MaterialDatePickerModule (@react-native-community/datetimepicker is
// not served as a build): only the member the app calls, under its R8 name `a`.
package com.reactcommunity.rndatetimepicker;

import unnamed.*;

public class MaterialDatePickerModule {
    public static <T> T a(com.facebook.react.bridge.ReadableMap p0, com.facebook.react.bridge.Promise p1, FragmentRegistry p2, com.reactcommunity.rndatetimepicker.MaterialDatePickerModule p3) {
        throw new UnsupportedOperationException();
    }
}
