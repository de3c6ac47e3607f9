package unnamed;

import kotlin.jvm.functions.Function1;

/** The switch and toggle rows (not drawn here: Compose's layout engine is not rebuilt). */
public final class z2b {
    public static void c(boolean checked, Function1 onCheckedChange, ic7 modifier, boolean enabled, bca strings, long trackColor, long thumbColor, float trackWidth, float thumbSize, tr0 border, ph7 interactionSource, rx1 content, ContextHolder composer, int changed, int defaults) {
    }

    public static void b(boolean checked, tn4 onCheckedChange, ic7 modifier, boolean enabled, bca strings, long trackColor, long thumbColor, float trackWidth, float thumbSize, tr0 border, ph7 interactionSource, rx1 content, ContextHolder composer, int changed, int defaults) {
    }
}
