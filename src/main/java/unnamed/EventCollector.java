package unnamed;

/** Collects the store's event flow. */
public final class EventCollector {
    public final ScreenshotStore store;

    public EventCollector(ScreenshotStore store) {
        this.store = store;
    }
}
