/*
 * Applies no semantics: invoke ignores its properties argument and returns Unit whatever the kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block; kind picks which. */
public final class l1a implements Function1 {
    public final int kind;

    public l1a(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
