/*
 * Takes a switch item's scope, state, callbacks, styling and content, but the constructor keeps
 * none of them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a switch item with its arguments. */
public final class f6a {
    public f6a(RowScope scope, boolean checked, Function1 onCheckedChange, Shape strings, Modifier modifier, boolean enabled, z5a colors, BorderStroke border, PaddingValues contentPadding, Function2 icon, ComposableLambda text, int changed) {
    }
}
