package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import java.util.HashSet;

/** The bitmaps a pool holds, by byte size; pop evicts from the least recently used size. */
public final class BitmapBackend {
    public final int kind;
    public final Object currentItems = new HashSet<Bitmap>();
    public final Object bucketMap = new SizeBucketMap();

    public BitmapBackend(int kind) {
        this.kind = kind;
    }

    /** Only a mutable bitmap that is not recycled can be drawn into again. */
    public static boolean isReusable(Bitmap bitmap) {
        if (bitmap.isRecycled() || !bitmap.isMutable()) {
            Log.w("BitmapPoolBackend", "Cannot reuse a recycled or immutable bitmap: " + bitmap);
            return false;
        }
        return true;
    }

    /** A pooled bitmap of the size, or null. */
    public final synchronized Bitmap get(int size) {
        SizeBucketMap map = (SizeBucketMap) bucketMap;
        SizeBucket bucket = ((SparseArray<SizeBucket>) map.buckets).get(size);
        if (bucket == null || bucket.items.isEmpty()) {
            return null;
        }
        Bitmap bitmap = (Bitmap) bucket.items.removeFirst();
        map.dropIfEmpty(bucket);
        ((HashSet) currentItems).remove(bitmap);
        return bitmap;
    }

    /** Evicts a bitmap of the least recently used size, or returns null when empty. */
    public final synchronized Object pop() {
        SizeBucketMap map = (SizeBucketMap) bucketMap;
        SizeBucket bucket = (SizeBucket) map.tail;
        if (bucket == null) {
            return null;
        }
        Object bitmap = bucket.items.pollLast();
        map.dropIfEmpty(bucket);
        if (bitmap != null) {
            ((HashSet) currentItems).remove(bitmap);
        }
        return bitmap;
    }
}
