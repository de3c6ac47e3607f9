package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls (a delivery's store and deliver; an image disk cache's listener, told of each record removed, and its cache). */
public abstract class MessageDeliveryOwner {
    public DeliveryStore store;
    public RecordListener recordListener;
    public RecordCache cache;

    public abstract void deliver(MessageRecord record, DeliverySink sink);

    public interface RecordListener {
        void onRecord(MessageRecord record);
    }
}
