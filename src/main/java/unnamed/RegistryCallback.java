package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An R8-merged lambda over a state registry; kind 24 (the one the app creates) says whether a value
 * can be saved: what the parent registry accepts, anything without a parent.
 */
public final class RegistryCallback implements Function1 {
    public final int kind;
    public final StateRegistry parent;

    public RegistryCallback(int kind, StateRegistry parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object value) {
        return parent == null || parent.canBeSaved(value);
    }
}
