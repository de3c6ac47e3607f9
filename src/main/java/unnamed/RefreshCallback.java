package unnamed;

/** The capture card's scheduled refresh (kind 1): it reads the inbox again. */
public final class RefreshCallback implements Runnable {
    public final int kind;

    public RefreshCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        CaptureCardController.refreshScheduled = false;
        CaptureCardController.refresh();
    }
}
