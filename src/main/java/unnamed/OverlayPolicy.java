/*
 * Registers the low-importance notification channel that the floating capture button's
 * notifications use.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class OverlayPolicy {
    /** Creates the floating button's notification channel. */
    public static void prepare(Context context) {
        NotificationChannel channel = new NotificationChannel("belnovo_screenshot_capture", "Screenshot capture", NotificationManager.IMPORTANCE_LOW);
        // Creating a channel whose id already exists does not duplicate it; Android keeps the
        // existing channel.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
