package unnamed;

import java.util.WeakHashMap;

/** The host activities alive, each with what it registered; unregistering forgets one. */
public final class ActivityRegistry {
    public static final WeakHashMap<HostActivity, Object> instances = new WeakHashMap<>();

    private ActivityRegistry() {
    }

    public static void unregister(HostActivity activity) {
        instances.remove(activity);
    }
}
