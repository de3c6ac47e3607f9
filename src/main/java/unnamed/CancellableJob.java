package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CancellableJob {
    public <T> T cancel(Object p0) {
        throw new UnsupportedOperationException();
    }
}
