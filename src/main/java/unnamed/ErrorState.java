package unnamed;

import android.app.Activity;
import android.util.Log;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

/** The error messages waiting to be reported on the UI thread, and the capability they go through. */
public final class ErrorState {
    private static final WeakHashMap<Activity, ErrorState> QUEUED = new WeakHashMap<>();

    public final LinkedHashSet pendingErrors = new LinkedHashSet();
    public final AndroidCapability capability;

    public ErrorState(AndroidCapability capability) {
        this.capability = capability;
        if (capability != null) {
            QUEUED.put(capability.getActivity(), this);
        }
    }

    /** Reports one message at once. */
    public void report(String message) {
        Log.e("ErrorModule", message);
    }

    /** Reports the messages queued for the activity, each once, and empties the queue. */
    static void flush(Activity activity) {
        ErrorState state = QUEUED.get(activity);
        if (state != null) {
            for (Object message : state.pendingErrors) {
                state.report((String) message);
            }
            state.pendingErrors.clear();
        }
    }
}
