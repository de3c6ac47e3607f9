package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class SessionLog {
    public static <T> T warn(String p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public static <T> T warnWithCause(String p0, String p1, Exception p2) {
        throw new UnsupportedOperationException();
    }
}
