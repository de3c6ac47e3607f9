package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    /** Runs the effect for the key. */
    public static void launched(ContextHolder composer, Object key, Function2 effect) {
        effect.invoke(key, null);
    }

    /** Runs the effect for the key at once; nothing leaves the composition here, so it is not disposed. */
    public static void disposableEffect(Object key, Function1 effect, ContextHolder composer) {
        effect.invoke(null);
    }
}
