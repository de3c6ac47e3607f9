// Stand-in for the React Native date/time picker's com.reactcommunity.rndatetimepicker.TimePickerModule
// (@react-native-community/datetimepicker is not served as a build): only the member the app calls, under
// its R8 name `a`.
package com.reactcommunity.rndatetimepicker;

import unnamed.*;

public class TimePickerModule {
    public static <T> T a(com.reactcommunity.rndatetimepicker.TimePickerModule p0, FragmentHost p1, com.facebook.react.bridge.ReadableMap p2, com.facebook.react.bridge.Promise p3) {
        throw new UnsupportedOperationException();
    }
}
