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
}
