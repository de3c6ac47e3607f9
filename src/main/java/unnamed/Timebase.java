package unnamed;

/** The clock a camera's timestamps are on. */
public enum Timebase {
    UPTIME,
    REALTIME
}
