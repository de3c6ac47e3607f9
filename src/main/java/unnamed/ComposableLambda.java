package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda: called with a scope (f) or with only the composer (invoke). */
public interface ComposableLambda extends Function2 {
    Object f(Object scope, Composer composer, int changed);
}
