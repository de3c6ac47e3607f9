package unnamed;

import kotlin.jvm.functions.Function1;

public final class v7a {
    /** A semantics modifier; returns the modifier unchanged here. */
    public static ic7 b(ic7 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
