// Stand-in for React Native's ReactApplicationContext: the application's context as the modules see it.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ReactApplicationContext extends ContextWrapper {
    private Activity currentActivity;

    public ReactApplicationContext(final Context base) {
        super(base);
    }

    /** The activity on screen, which the host keeps up to date. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(final Activity activity) {
        currentActivity = activity;
    }
}
