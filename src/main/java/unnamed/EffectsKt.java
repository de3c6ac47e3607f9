package unnamed;

import kotlin.jvm.functions.Function2;

public final class EffectsKt {
    /** Runs the effect for the key. */
    public static void d(ContextHolder composer, Object key, Function2 effect) {
        effect.invoke(key, null);
    }
}
