package unnamed;

public final class IoUtils {
    private static final String[] STATES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START",
            "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    /** An encoder state's name; see ModuleLogger.stateCode. */
    public static String stateName(int state) {
        return state >= 1 && state <= 9 ? STATES[state - 1] : "null";
    }

    /** Closes the resource, if any, ignoring a failure to close. */
    public static void close(AutoCloseable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /** AppComponent's cached provider of the binding at index. */
    public static InstanceProvider provider(AppComponent component, int index) {
        CachedProvider provider = new CachedProvider();
        provider.value = CachedProvider.UNINITIALIZED;
        provider.delegate = new ComponentFactory(component, index, 8);
        return provider;
    }
}
