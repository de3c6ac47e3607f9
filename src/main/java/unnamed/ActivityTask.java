package unnamed;

import android.app.Activity;

/** Work posted to an activity's UI thread; kind 2 shows the pending error messages. */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ErrorState.flush(activity);
    }
}
