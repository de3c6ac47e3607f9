package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class BaseFuture {
    public <T> T set(Object p0) {
        throw new UnsupportedOperationException();
    }
    public <T> T setException(Throwable p0) {
        throw new UnsupportedOperationException();
    }
}
