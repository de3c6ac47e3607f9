package unnamed;

/** Listens for the store's owner. */
public final class OwnerListener {
    public final ScreenshotStore store;

    public OwnerListener(ScreenshotStore store) {
        this.store = store;
    }
}
