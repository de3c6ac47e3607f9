package unnamed;

import java.util.concurrent.ExecutorService;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public final class AudioPool {
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;
}
