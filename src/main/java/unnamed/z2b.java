/*
 * Two static methods with the same switch parameters, told apart only by the type of the change
 * callback, a Kotlin Function1 in c and a tn4 in b; both bodies are empty, so any call returns at
 * once with no effect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The switch and toggle rows (not drawn here: Compose's layout engine is not rebuilt). */
public final class z2b {
    /**
     * Every argument, including the changed and defaults ints, goes unread.
     */
    public static void c(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Shape strings, long trackColor, long thumbColor, float trackWidth, float thumbSize, BorderStroke border, InteractionSource interactionSource, ComposableLambda content, ContextHolder composer, int changed, int defaults) {
    }

    public static void b(boolean checked, tn4 onCheckedChange, Modifier modifier, boolean enabled, Shape strings, long trackColor, long thumbColor, float trackWidth, float thumbSize, BorderStroke border, InteractionSource interactionSource, ComposableLambda content, ContextHolder composer, int changed, int defaults) {
    }
}
