package unnamed;

public final class IoUtils {
    private static final String[] STATES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START",
            "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    /** An encoder state's name; see ModuleLogger.stateCode. */
    public static String stateName(int state) {
        return state >= 1 && state <= 9 ? STATES[state - 1] : "null";
    }
}
