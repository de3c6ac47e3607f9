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
    /** The application the instance runs in, and its data-collection settings, made when first read. */
    public android.content.Context applicationContext;
    public Supplier dataCollection;
    public final AtomicBoolean deleted = new AtomicBoolean();

    public AppInstance(String name, Supplier controller) {
        this.controller = controller;
        synchronized (LOCK) {
            INSTANCES.put(name, this);
        }
    }

    public void checkNotDeleted() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
