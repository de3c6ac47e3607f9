package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An R8-merged one-argument lambda of a bundled library over its owner; kind picks its body. Its
 * bodies are not in the app, and nothing here calls it (the engine it is handed to is not rebuilt).
 */
public final class IndexedCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
