package unnamed;

import android.app.Application;

/**
 * The capture card's posted jobs; kind picks the body: 16 ticks the live-update pill's elapsed
 * time once a second while it is shown, 18 hands the application to the card controller and
 * refreshes the card from the inbox.
 */
public final class RefreshTicker implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshTicker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 16) {
            LiveUpdateOverlay overlay = (LiveUpdateOverlay) target;
            overlay.updateElapsed();
            if (overlay.visible) {
                overlay.handler.postDelayed(this, 1000L);
            }
            return;
        }
        CaptureCardController.application = (Application) target;
        CaptureCardController.initialized = true;
        CaptureCardController.refresh();
    }
}
