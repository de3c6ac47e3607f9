package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A function that computes each key's value once, a null value too, and gives it again after. */
public final class CachedFunction {
    public final Function1 compute;
    public final Map<Object, Object> values = new HashMap<>();

    public CachedFunction(Function1 compute) {
        this.compute = compute;
    }

    public synchronized Object invoke(Object key) {
        if (!values.containsKey(key)) {
            values.put(key, compute.invoke(key));
        }
        return values.get(key);
    }
}
