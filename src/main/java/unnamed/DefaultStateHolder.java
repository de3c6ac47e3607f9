package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the saved state of content shown under keys: the registries of the keys shown now and the
 * states saved for keys that left. Showing content under a key is composition's part, which is not
 * rebuilt: the content runs once with the composer, and no registry comes or goes here.
 */
public final class DefaultStateHolder implements SaveableStateHolder {
    public final HashSlotMap registries = new HashSlotMap();
    public final Map<Object, Object> savedStates = new HashMap<>();

    @Override
    public void provideState(Object key, ComposableContent content, ComposeContext composer, int changed) {
        content.invoke(composer, 0);
    }
}
