package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class QueueEntry {
    public QueueEntry(Object p0, MediaDescriptionInfo p1, long p2) {
    }
    public QueueEntry() {
    }
}
