package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ObserverWrapper {
    public static <T> T isAttachedTo(ScreenOwner p0) {
        throw new UnsupportedOperationException();
    }
}
