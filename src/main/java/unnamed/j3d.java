package unnamed;

public final class j3d {
    /** A padding modifier; returns the modifier unchanged here. */
    public static Modifier h(Modifier modifier, PaddingValues padding) {
        return modifier;
    }
}
