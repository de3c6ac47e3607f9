package unnamed;

import ai.belnovo.capture.UploadConfiguration;

/**
 * Refreshes the upload configuration after the backend refused its token (401): the stored
 * configuration is read again under the inbox lock, for the same owner and revision only; one that
 * already holds another token is the refreshed one. Otherwise the refresher runs and its result is
 * stored when it differs.
 */
public final class UploadConfigManager {
    private final ScreenshotStore inbox;
    private final UploadConfigReader read;
    private final j1 write;
    private final TokenRefresherReference refresher;

    public UploadConfigManager(ScreenshotStore inbox, UploadConfigReader read, j1 write, TokenRefresherReference refresher) {
        this.inbox = inbox;
        this.read = read;
        this.write = write;
        this.refresher = refresher;
    }

    public UploadConfiguration refresh(UploadConfiguration config) {
        UploadConfiguration current;
        synchronized (inbox) {
            inbox.checkAccount(config.a);
            current = (UploadConfiguration) read.invoke();
            if (current == null || !current.a.equals(config.a)) {
                throw new IllegalStateException("Sign in before capturing a screenshot");
            }
            if (!current.c.equals(config.c)) {
                return current;
            }
        }
        UploadConfiguration refreshed = (UploadConfiguration) refresher.invoke(current, read);
        synchronized (inbox) {
            inbox.checkAccount(config.a);
            if (!refreshed.equals(current)) {
                write.invoke(refreshed);
            }
        }
        return refreshed;
    }
}
