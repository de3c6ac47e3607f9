package unnamed;

public final class Casts {
    /** A value of the wrong type: throws ClassCastException. */
    public static void throwClassCast() {
        throw new ClassCastException();
    }
}
