package unnamed;

/** An app's background-state listener; it acts on the app that registered it. */
public final class BackgroundStateCallback {
    public final AppInstance app;

    public BackgroundStateCallback(AppInstance app) {
        this.app = app;
    }
}
