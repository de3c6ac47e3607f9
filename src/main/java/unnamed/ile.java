/*
 * Wraps a body object in a composable lambda whose two entry points forward to the body only when
 * it has the matching function type, and otherwise return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ile {
    /** A composable lambda of the key that calls the body. */
    public static ComposableLambda c(int key, Object body, ContextHolder composer) {
        return new ComposableLambda() {
            @Override
            public Object f(Object scope, Composer c, int changed) {
                // A body that is only a Function2 makes this three-argument call return Unit
                // without running anything.
                return body instanceof Function3 ? ((Function3) body).invoke(scope, c, changed) : kotlin.Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object c, Object changed) {
                return body instanceof Function2 ? ((Function2) body).invoke(c, changed) : kotlin.Unit.INSTANCE;
            }
        };
    }
}
