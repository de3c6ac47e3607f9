package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes a toggle item with its arguments. */
public final class ToggleItemRestartLambda {
    public ToggleItemRestartLambda(RowContentScope scope, boolean checked, tn4 onCheckedChange, Shape strings, Modifier modifier, boolean enabled, z5a colors, BorderStroke border, PaddingValues contentPadding, Function2 icon, ComposableLambda text, int changed) {
    }
}
