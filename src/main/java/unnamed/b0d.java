package unnamed;

public final class b0d {
    /** A drawing modifier; returns the modifier unchanged here. */
    public static Modifier d(Modifier modifier, Object draw) {
        return modifier;
    }
}
