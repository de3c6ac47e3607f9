package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An R8-merged body of a content holder; kind picks it. Composition is not rebuilt, so nothing
 * runs the holder's content here.
 */
public final class HolderLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public HolderLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
