package unnamed;

/* A bundled library class, missing from the decompiled code: an image disk cache's owner, its listener told of each record removed and its cache. */
public final class MessageDeliveryOwner {
    public RecordListener recordListener;
    public RecordCache cache;

    public interface RecordListener {
        void onRecord(MessageRecord record);
    }
}
