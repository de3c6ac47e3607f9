/*
 * Registered as activity lifecycle callbacks, it acts only in onActivityDestroyed. The other five
 * callbacks are empty because the interface requires them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Watches the activity that shows a dialog of ImportStaging (kind 0 calendar, 1 agreement): when
 * that activity is destroyed, the dialog is finished as declined.
 */
public final class DialogLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * The staging object that finishes the dialog; activity is the only one whose destruction
     * counts.
     */
    public final ImportStaging owner;
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogLifecycleWatcher(ImportStaging owner, Activity activity, Dialog dialog, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Compares by reference, so destroying any other activity leaves the dialog alone.
        if (destroyed == activity) {
            // Passing false finishes the dialog as declined; kind is not consulted here.
            owner.finishDialog(dialog, false);
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle state) {
    }
}
