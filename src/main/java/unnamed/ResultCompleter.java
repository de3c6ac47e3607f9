package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ResultCompleter {
    public <T> T complete(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T fail(Throwable p0) {
        throw new UnsupportedOperationException();
    }
}
