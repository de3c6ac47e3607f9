package unnamed;

import android.util.SparseArray;

/** Buckets of pooled values by size, head most recently used, tail least. */
public final class SizeBucketMap {
    public final Object buckets = new SparseArray<SizeBucket>();
    public Object head;
    public Object tail;

    public final synchronized void unlink(SizeBucket bucket) {
        SizeBucket prev = bucket.prev;
        SizeBucket next = bucket.next;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        bucket.prev = null;
        bucket.next = null;
        if (bucket == head) {
            head = next;
        }
        if (bucket == tail) {
            tail = prev;
        }
    }

    /** Takes the bucket out of the map when it holds no values. */
    public final synchronized void dropIfEmpty(SizeBucket bucket) {
        if (bucket.items.isEmpty()) {
            unlink(bucket);
            ((SparseArray) buckets).remove(bucket.key);
        }
    }
}
