package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class FutureConsumer {
    public <T> T accept(PendingFuture p0) {
        throw new UnsupportedOperationException();
    }
}
