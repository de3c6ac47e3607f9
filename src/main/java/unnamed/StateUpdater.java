package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An R8-merged one-argument lambda of a bundled library over a state; kind picks its body. Its
 * bodies are not in the app, and nothing here calls it (the content it is handed to is not drawn).
 */
public final class StateUpdater implements Function1 {
    public final Object state;
    public final int kind;

    public StateUpdater(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
