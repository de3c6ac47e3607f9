package unnamed;

import kotlin.jvm.functions.Function1;

/** Makes the lazy scopes' computed values and cached functions. */
public final class LazyStorage {
    public CachedFunction createCachedFunction(Function1 compute) {
        return new CachedFunction(compute);
    }
}
