package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A placement that places nothing (R8-merged; kind 21 is the only body called). */
public final class PlaceholderContent implements Function1 {
    public final int kind;

    public PlaceholderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
