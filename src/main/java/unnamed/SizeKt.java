package unnamed;

public final class SizeKt {
    /** A size-in modifier; returns the modifier unchanged here. */
    public static Modifier b(Modifier modifier, float min, float max, int flags) {
        return modifier;
    }

    /** A size modifier; returns the modifier unchanged here. */
    public static Modifier a(Modifier modifier, Object width, Object height) {
        return modifier;
    }
}
