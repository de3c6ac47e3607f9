package unnamed;

/** Whether the app collects data by default. */
public final class DataCollectionSettings {
    public boolean enabled;

    public DataCollectionSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
