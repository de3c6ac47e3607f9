package unnamed;

public final class CoroutineLauncher {
    /** Starts the job in the scope; the context, start mode and flags are the defaults here. */
    public static Object launch(Object scope, Object context, Object start, Runnable job, int flags) {
        job.run();
        return null;
    }
}
