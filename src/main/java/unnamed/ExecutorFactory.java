package unnamed;

/** The factory that the emoji processor gets below SDK 34 (ResultListenerWrapper). */
public final class ExecutorFactory {
    public static ExecutorFactory create() {
        return new ExecutorFactory();
    }
}
