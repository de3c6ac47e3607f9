package unnamed;

import android.util.Log;

/** The fragment manager's logging switch: a level is logged where "FragmentManager" is loggable at it. */
public final class FragmentLog {
    private FragmentLog() {
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
