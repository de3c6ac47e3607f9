package unnamed;

public final class j3d {
    /** A padding modifier; returns the modifier unchanged here. */
    public static ic7 h(ic7 modifier, p48 padding) {
        return modifier;
    }
}
