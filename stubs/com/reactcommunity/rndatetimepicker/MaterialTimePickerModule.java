// Stand-in for the React Native date/time picker's
// com.reactcommunity.rndatetimepicker.MaterialTimePickerModule (@react-native-community/datetimepicker is
// not served as a build): only the member the app calls, under its R8 name `a`.
package com.reactcommunity.rndatetimepicker;

import unnamed.*;

public class MaterialTimePickerModule {
    public static <T> T a(com.facebook.react.bridge.ReadableMap p0, com.facebook.react.bridge.Promise p1, FragmentRegistry p2, com.reactcommunity.rndatetimepicker.MaterialTimePickerModule p3) {
        throw new UnsupportedOperationException();
    }
}
