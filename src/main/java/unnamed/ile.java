package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ile {
    /** A composable lambda of the key that calls the body. */
    public static rx1 c(int key, Object body, ContextHolder composer) {
        return new rx1() {
            @Override
            public Object f(Object scope, bz1 c, int changed) {
                return body instanceof Function3 ? ((Function3) body).invoke(scope, c, changed) : kotlin.Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object c, Object changed) {
                return body instanceof Function2 ? ((Function2) body).invoke(c, changed) : kotlin.Unit.INSTANCE;
            }
        };
    }
}
