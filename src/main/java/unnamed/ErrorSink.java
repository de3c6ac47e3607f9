package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ErrorSink {
    public static <T> T accept(Throwable p0) {
        throw new UnsupportedOperationException();
    }
}
