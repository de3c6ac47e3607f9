package unnamed;

import android.app.NotificationManager;

/**
 * NotificationManager.canPostPromotedNotifications(), which API 36 added: called by name, since
 * the build's Android SDK is 35. Callers ask only on API 36 and later.
 */
public final class PromotedNotifications {
    public static boolean canPost(NotificationManager manager) {
        try {
            return (Boolean) NotificationManager.class.getMethod("canPostPromotedNotifications").invoke(manager);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
