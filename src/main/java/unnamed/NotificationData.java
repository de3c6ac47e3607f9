package unnamed;

import android.content.Intent;

/** The intent that a notification message carries. */
public final class NotificationData {
    public final Intent intent;

    public NotificationData(Intent intent) {
        this.intent = intent;
    }
}
