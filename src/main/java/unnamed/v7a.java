package unnamed;

import kotlin.jvm.functions.Function1;

public final class v7a {
    /** A semantics modifier; returns the modifier unchanged here. */
    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
