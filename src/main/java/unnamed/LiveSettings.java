package unnamed;

/** A live stream's playback settings; DEFAULT leaves every value to the player. */
public final class LiveSettings {
    public static final LiveSettings DEFAULT = new LiveSettings();
}
