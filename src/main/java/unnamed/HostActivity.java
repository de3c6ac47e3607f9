/*
 * Mirrors the activity's platform callbacks into a LifecycleTracker that others read through
 * getLifecycle: create, start and resume move it up to CREATED, STARTED and RESUMED, while pause,
 * stop and destroy step it back down.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The React activity that the platform module's views and pages expect: an activity whose
 * lifecycle state they can read and observe.
 */
public class HostActivity extends Activity {
    public final LifecycleTracker lifecycle = new LifecycleTracker();

    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        // Going down, the tracker moves before super runs, the reverse of the upward callbacks, so
        // observers see the lower state before the platform's own teardown step.
        lifecycle.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
