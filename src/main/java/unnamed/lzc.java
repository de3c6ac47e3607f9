package unnamed;

public final class lzc {
    /** An intrinsic height modifier; returns the modifier unchanged here. */
    public static ic7 b(ic7 modifier, wp5 size) {
        return modifier;
    }
}
