package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes a toggle item with its arguments. */
public final class p92 {
    public p92(nha scope, boolean checked, tn4 onCheckedChange, bca strings, ic7 modifier, boolean enabled, z5a colors, tr0 border, p48 contentPadding, Function2 icon, rx1 text, int changed) {
    }
}
