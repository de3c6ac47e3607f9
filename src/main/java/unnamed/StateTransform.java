package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class StateTransform {
    public static <T> T applyTo(Object p0) {
        throw new UnsupportedOperationException();
    }
}
