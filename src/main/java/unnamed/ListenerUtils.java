package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ListenerUtils {
    public static <T> T register(Object p0, PlayerListener p1) {
        throw new UnsupportedOperationException();
    }
}
