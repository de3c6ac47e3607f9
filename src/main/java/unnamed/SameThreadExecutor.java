package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public enum SameThreadExecutor implements java.util.concurrent.Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
