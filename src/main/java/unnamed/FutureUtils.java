package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class FutureUtils {
    public static <T> T getDone(PendingFuture p0) throws java.util.concurrent.ExecutionException {
        throw new UnsupportedOperationException();
    }
}
