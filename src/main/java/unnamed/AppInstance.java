package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/** A Firebase app instance, kept by name among all instances. */
public final class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final List backgroundStateListeners = new CopyOnWriteArrayList();
    public final Supplier controller;

    public AppInstance(String name, Supplier controller) {
        this.controller = controller;
        synchronized (LOCK) {
            INSTANCES.put(name, this);
        }
    }
}
