package unnamed;

public final class via {
    /** A size-in modifier; returns the modifier unchanged here. */
    public static ic7 b(ic7 modifier, float min, float max, int flags) {
        return modifier;
    }

    /** A size modifier; returns the modifier unchanged here. */
    public static ic7 a(ic7 modifier, Object width, Object height) {
        return modifier;
    }
}
