package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Collects the interaction source's interactions into the toggle state; kind picks the effect. */
public final class de7 implements Function2 {
    public final InteractionSource source;
    public final oh7 state;
    public final Object continuation;
    public final int kind;

    public de7(InteractionSource source, oh7 state, Object continuation, int kind) {
        this.source = source;
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
