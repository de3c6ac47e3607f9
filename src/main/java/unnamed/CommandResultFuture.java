package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class CommandResultFuture {
    public <T> T get(long p0, java.util.concurrent.TimeUnit p1) throws java.util.concurrent.ExecutionException, InterruptedException, java.util.concurrent.TimeoutException {
        throw new UnsupportedOperationException();
    }
}
