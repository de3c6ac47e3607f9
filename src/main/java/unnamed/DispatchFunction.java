package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged two-argument lambda of a bundled library; kind picks its body. Its bodies are not
 * in the app, and nothing here calls it (the content it is handed to is not drawn).
 */
public final class DispatchFunction implements Function2 {
    public final int kind;
    public final Object owner;

    public DispatchFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
