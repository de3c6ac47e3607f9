package unnamed;

import android.app.Activity;

/** Kind 9: back on the import activity's UI thread once its intent was staged (or failed); the activity finishes. */
public final class UiTask implements Runnable {
    public final Object outcome;
    public final int kind;
    public final Activity activity;

    public UiTask(Object outcome, int kind, Activity activity) {
        this.outcome = outcome;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
