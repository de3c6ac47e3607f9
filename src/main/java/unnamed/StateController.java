package unnamed;

/** An app's heartbeat controller: each return to the foreground counts as a heartbeat. */
public final class StateController {
    public int foregroundCount;

    public synchronized void onForeground() {
        foregroundCount++;
    }
}
