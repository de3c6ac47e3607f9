package unnamed;

import android.os.SystemClock;
import java.util.Locale;

/**
 * The setup overlay's ticker (kind 3): counts down the Live Update test's duration in its pill,
 * redraws the expanded card's indicator, and stops at zero.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final SetupProgressOverlay overlay;
    public long startedAt = SystemClock.elapsedRealtime();

    public IndexedRunnable(int kind, SetupProgressOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    public long remainingMillis() {
        return Math.max(0L, overlay.durationMillis - (SystemClock.elapsedRealtime() - startedAt));
    }

    @Override
    public void run() {
        if (!overlay.attached) {
            return;
        }
        long remaining = remainingMillis();
        long seconds = (remaining + 999L) / 1000L;
        if (overlay.progressText != null) {
            overlay.progressText.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        }
        overlay.root.invalidate();
        if (remaining > 0L) {
            MainThread.handler.postDelayed(this, Math.min(remaining, 250L));
        }
    }
}
