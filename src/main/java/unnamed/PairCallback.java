package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An R8-merged one-argument lambda of a bundled library over two states; kind picks its body. Its
 * bodies are not in the app, and nothing here calls it (the engine it is handed to is not rebuilt).
 */
public final class PairCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
