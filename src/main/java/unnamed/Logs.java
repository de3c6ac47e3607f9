package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Logs {
    public static <T> T error(String p0, String p1, Throwable p2) {
        throw new UnsupportedOperationException();
    }
}
