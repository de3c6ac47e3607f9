package unnamed;

/** Converts encoder output timestamps from the camera's detected timebase to uptime. */
public final class VideoTimebaseConverter {
    public final TimebaseClock clock;
    public final Timebase reportedTimebase;
    /** The quirk that says the camera's reported timebase cannot be trusted, or null. */
    public final Object inconsistentQuirk;
    public Timebase detectedTimebase;
    public long uptimeToRealtimeOffsetUs = -1L;

    public VideoTimebaseConverter(TimebaseClock clock, Timebase reportedTimebase, Object inconsistentQuirk) {
        this.clock = clock;
        this.reportedTimebase = reportedTimebase;
        this.inconsistentQuirk = inconsistentQuirk;
    }
}
