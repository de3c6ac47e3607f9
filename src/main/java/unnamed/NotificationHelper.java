package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** The notification manager, and whether it may post promoted (Live Update) notifications. */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static NotificationManager getManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    /** NotificationManager.canPostPromotedNotifications, an API 36 call; false where it is missing. */
    public static boolean canPostPromotedNotifications(NotificationManager manager) {
        try {
            return (Boolean) NotificationManager.class.getMethod("canPostPromotedNotifications").invoke(manager);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
