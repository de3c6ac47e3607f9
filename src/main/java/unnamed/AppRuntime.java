package unnamed;

/** The app's shared runtime: its main-thread executor. */
public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();

    public final MainThreadExecutor mainExecutor = new MainThreadExecutor();

    public static AppRuntime getInstance() {
        return INSTANCE;
    }
}
