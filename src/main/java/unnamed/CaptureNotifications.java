package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The capture services' notifications: the foreground notice each service starts with and the
 * progress notice of one capture (tagged with its action id), on one channel, which its Live
 * Update follows.
 */
public final class CaptureNotifications {
    public static final CaptureNotifications instance = new CaptureNotifications();
    public static final String CHANNEL_ID = "belnovo.capture";
    public static final int PROGRESS_ID = 48005;

    public Notification buildNotification(Context context, String text) {
        NotificationManager manager = NotificationHelper.getManager(context);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Screenshots", NotificationManager.IMPORTANCE_LOW));
        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
        builder.notification.icon = android.R.drawable.ic_menu_camera;
        builder.contentTitle = NotificationBuilder.limitText(text);
        builder.category = "progress";
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        return builder.build();
    }

    public void notifyProgress(Context context, String text, String actionId) {
        NotificationHelper.getManager(context).notify(actionId, PROGRESS_ID, buildNotification(context, text));
        // The capture's Live Update follows its notice.
        if (actionId != null) {
            LiveUpdates.PROGRESS.publish(context, text, actionId);
        }
    }
}
