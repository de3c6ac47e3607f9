package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a switch item with its arguments. */
public final class f6a {
    public f6a(uf7 scope, boolean checked, Function1 onCheckedChange, bca strings, ic7 modifier, boolean enabled, z5a colors, tr0 border, p48 contentPadding, Function2 icon, rx1 text, int changed) {
    }
}
