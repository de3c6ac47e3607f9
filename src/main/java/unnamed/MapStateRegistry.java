package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A state registry over a map of restored values (each key's list) and the providers registered
 * since; what can be saved is what canBeSaved accepts.
 */
public final class MapStateRegistry implements StateRegistry {
    public final Map<String, List<Object>> restored;
    public final Function1 canBeSaved;
    private final Map<String, List<ValueSupplier>> providers = new LinkedHashMap<>();

    public MapStateRegistry(Map restored, Function1 canBeSaved) {
        this.restored = restored == null ? new HashMap<>() : new HashMap<>(restored);
        this.canBeSaved = canBeSaved;
    }

    @Override
    public ProviderEntry registerProvider(String key, ValueSupplier supplier) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(supplier);
        return new ProviderEntry(key, supplier);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    /** The restored values not consumed, and under each provider's key the values its providers give now. */
    @Override
    public Map performSave() {
        Map<String, List<Object>> saved = new HashMap<>(restored);
        for (Map.Entry<String, List<ValueSupplier>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (ValueSupplier supplier : entry.getValue()) {
                Object value = supplier.invoke();
                if (value != null && !canBeSaved(value)) {
                    throw new IllegalStateException(value + " cannot be saved");
                }
                values.add(value);
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }

    /** The first restored value under the key, taken out; null when none is left. */
    @Override
    public Object consumeRestored(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }
}
