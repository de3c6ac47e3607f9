/*
 * Holds several pieces of shared state: loaders keyed by "model class->data class" names, a
 * controller list, a queue of pending message intents, and a cached check of the wake-lock
 * permission. getInstance lazily creates one instance and returns it on every call. findLoader
 * builds its key from fully qualified class names and fails when no loader is stored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Glide's registry of loaders, by "model class->data class". */
public final class MessagingServiceHelper {
    public final Map<String, Loader> loaders = new HashMap<>();

    public final Loader findLoader(Class model, Class data) {
        // With getName, String to InputStream looks up "java.lang.String->java.io.InputStream".
        Loader loader = loaders.get(model.getName() + "->" + data.getName());
        if (loader == null) {
            // A missing loader throws rather than returning null, so callers never receive null.
            throw new IllegalStateException("No loader for " + model.getName() + " to " + data.getName());
        }
        return loader;
    }

    public final Object lock = new Object();
    /** The lazy scopes' shared parts (ScopeComponents), for a PackageMemberScope's context. */
    public Object components;
    public Object handler;
    public Object listener;
    public Object sinkRef;
    public final java.util.ArrayList<Object> controllers = new java.util.ArrayList<>();

    public void dispatchCompletion(PendingAction action) {
    }

    public boolean hasRequested(ControllerDescriptor controller) {
        return controllers.contains(controller);
    }

    public void addController(android.os.IBinder binder, ControllerDescriptor controller, Object sessionCommands, Object playerCommands) {
        // No duplicate check is made; the binder and both command sets are not stored.
        controllers.add(controller);
    }

    /**
     * Returns null in every case; no record is kept per controller.
     */
    public ControllerRecord findInfo(ControllerDescriptor controller) {
        return null;
    }

    private static MessagingServiceHelper instance;
    /** The message intents waiting for the messaging service to take them. */
    public final java.util.ArrayDeque<android.content.Intent> pendingIntents = new java.util.ArrayDeque<>();
    /** The messaging service's class, once resolved. */
    public String serviceClassName;
    private Boolean wakeLockGranted;

    /**
     * Synchronizing on the class keeps concurrent first calls from creating two instances.
     */
    public static synchronized MessagingServiceHelper getInstance() {
        if (instance == null) {
            instance = new MessagingServiceHelper();
        }
        return instance;
    }

    /** Whether the app holds WAKE_LOCK (asked once). */
    public boolean hasWakeLockPermission(android.content.Context context) {
        // The check runs once and its result is reused on later calls.
        if (wakeLockGranted == null) {
            wakeLockGranted = context.checkCallingOrSelfPermission(android.Manifest.permission.WAKE_LOCK)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        return wakeLockGranted;
    }
}
