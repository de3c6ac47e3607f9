package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Glide's registry of loaders, by "model class->data class". */
public final class MessagingServiceHelper {
    public final Map<String, Loader> loaders = new HashMap<>();

    public final Loader findLoader(Class model, Class data) {
        Loader loader = loaders.get(model.getName() + "->" + data.getName());
        if (loader == null) {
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
        controllers.add(controller);
    }

    public ControllerRecord findInfo(ControllerDescriptor controller) {
        return null;
    }
}
