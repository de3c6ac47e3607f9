package unnamed;

import kotlin.jvm.functions.Function2;

public final class Effects {
    /** Runs the effect for the key. */
    public static void launched(ComposeContextImpl composer, Object key, Function2 effect) {
        effect.invoke(key, null);
    }
}
