package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda: called with a scope (f) or with only the composer (invoke). */
public interface rx1 extends Function2 {
    Object f(Object scope, bz1 composer, int changed);
}
