package unnamed;

/** Reads the notification data that a message's payload carries. */
public interface NotificationDataReader {
    Object extractNotificationData(BundleSource source);
}
