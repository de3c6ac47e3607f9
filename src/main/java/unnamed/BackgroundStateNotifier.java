/*
 * Relays a background-state change to every enabled app instance while holding AppInstance.LOCK.
 * For each callback registered on such an instance, it calls onForeground on the controller of the
 * callback's own app, but only when the new state is false; a true value only logs.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateListener {

    public static final AtomicReference instanceRef;

    static {
        instanceRef = new AtomicReference();
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (AppInstance.LOCK) {
            // Iterates over a copied list of the instance map's values, so changes to the map
            // during notification do not disturb the loop.
            for (AppInstance firebaseApp : new ArrayList<>(AppInstance.INSTANCES.values())) {
                if (firebaseApp.enabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (BackgroundStateCallback listener : (CopyOnWriteArrayList<BackgroundStateCallback>) firebaseApp.backgroundStateListeners) {
                        AppInstance owner = listener.app;
                        // onForeground runs once per registered callback, so two callbacks owned
                        // by the same app trigger it twice.
                        if (!z) {
                            ((StateController) owner.controller.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
