package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An R8-merged effect body over a lazy state holder; kind 7 (the one the app creates): while the
 * key is shown it is not among the previously shown keys, and disposing the effect (the Runnable
 * it returns) puts it back.
 */
public final class StateDisposeLambda implements Function1 {
    public final LazyStateHolder owner;
    public final int kind;
    public final Object key;

    public StateDisposeLambda(LazyStateHolder owner, int kind, Object key) {
        this.owner = owner;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        owner.slots.remove(key);
        return (Runnable) () -> owner.slots.add(key);
    }
}
