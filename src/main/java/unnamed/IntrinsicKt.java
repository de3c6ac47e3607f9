package unnamed;

public final class IntrinsicKt {
    /** An intrinsic height modifier; returns the modifier unchanged here. */
    public static Modifier b(Modifier modifier, IntrinsicSize size) {
        return modifier;
    }
}
