package unnamed;

/**
 * Thread pool sizes for BackgroundExecutor, from the number of processors.
 */
public final class PoolSettings {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int corePoolSize = cpuCount + 1;
    public static final int maxPoolSize = cpuCount * 2 + 1;

    private PoolSettings() {
    }
}
