package unnamed;

import android.app.PendingIntent;
import android.content.Context;

/** The capture card on screen: its live-update overlay, which the controller attaches and renders. */
public final class CaptureCardHandle {
    public final LiveUpdateOverlay view;

    public CaptureCardHandle(Context context, PendingIntent contentIntent, long createdAt) {
        this.view = new LiveUpdateOverlay(context, contentIntent, createdAt);
    }

    /** Takes the card off the screen; the controller attaches it again when it shows it next. */
    public void hide() {
        LiveUpdateOverlay overlay = view;
        overlay.handler.removeCallbacks(overlay.ticker);
        if (overlay.visible && overlay.container != null) {
            try {
                overlay.windowManager.removeView(overlay.container);
            } catch (RuntimeException ignored) {
            }
        }
        overlay.visible = false;
        overlay.container = null;
        overlay.layoutParams = null;
    }

    public void dismiss() {
        hide();
        view.handler.removeCallbacksAndMessages(null);
    }
}
