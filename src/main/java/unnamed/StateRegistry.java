package unnamed;

import java.util.Map;

/** A registry of the values saved across a recreation: providers register under keys, restored values are consumed. */
public interface StateRegistry {
    ProviderEntry registerProvider(String key, ValueSupplier supplier);

    boolean canBeSaved(Object value);

    Map performSave();

    Object consumeRestored(String key);
}
