package unnamed;

public final class b0d {
    /** A drawing modifier; returns the modifier unchanged here. */
    public static ic7 d(ic7 modifier, Object draw) {
        return modifier;
    }
}
