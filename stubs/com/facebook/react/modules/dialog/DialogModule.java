// Stand-in for React Native's DialogModule (react-android is not served): its R8 lambda `a` that shows an alert.
package com.facebook.react.modules.dialog;

import android.os.Bundle;

import com.facebook.react.bridge.Callback;

import unnamed.DialogHelper;

public final class DialogModule {
    public static void a(DialogHelper helper, Bundle arguments, Callback callback) {
    }
}
