/*
 * Pool of reusable bitmaps capped by total byte size. release files a bitmap into a bucket keyed
 * by its byte size, moves that bucket to the front of a recency list and adds the bytes to
 * currentSize. get first trims the pool to maxSize by popping entries, then takes a bitmap of the
 * requested size or creates a new one. currentSize changes under this object's lock, while the
 * backend's item set and bucket map use their own locks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.facebook.imageutils.BitmapUtil;

import java.util.HashSet;
import java.util.LinkedList;

public final class BitmapPool3 implements ObjectPool {

    public final PoolStatsListener listener;
    public final int maxSize;
    public final BitmapBackend pool = new BitmapBackend(11);
    public int currentSize;

    public BitmapPool3(int maxSize, DefaultPoolStatsListener poolInstance) {
        this.maxSize = maxSize;
        listener = poolInstance;
    }

    public final synchronized void trimToSize() {
        // Pops until the total fits or the pool runs dry; a null pop ends the loop, so an empty
        // pool cannot spin.
        while (currentSize > maxSize) {
            Bitmap bitmap = (Bitmap) pool.pop();
            if (bitmap == null) break;
            currentSize -= BitmapUtil.getSizeInBytes(bitmap);
            listener.getClass();
        }
    }

    @Override
    public final void release(Object obj) {
        Bitmap final_bitmap = (Bitmap) obj;
        pool.getClass();
        final_bitmap.getClass();
        int size = BitmapUtil.getSizeInBytes(final_bitmap);
        // A bitmap larger than the whole pool cap is dropped and not counted.
        if (size > maxSize) {
            return;
        }

        this.listener.getClass();
        if (BitmapBackend.isReusable(final_bitmap)) {
            boolean added;
            synchronized (pool) {
                added = ((HashSet) pool.currentItems).add(final_bitmap);
            }
            // add returns false for a bitmap that is already held, so it is not put into a bucket
            // twice.
            if (added) {
                SizeBucketMap bucketMap = (SizeBucketMap) pool.bucketMap;
                int bucketKey = BitmapUtil.getSizeInBytes(final_bitmap);
                synchronized (bucketMap) {
                    SizeBucket bucket = (SizeBucket) ((SparseArray) bucketMap.buckets).get(bucketKey);
                    if (bucket == null) {
                        LinkedList items = new LinkedList<>();
                        bucket = new SizeBucket();
                        bucket.prev = null;
                        bucket.key = bucketKey;
                        bucket.items = items;
                        bucket.next = null;
                        ((SparseArray) bucketMap.buckets).put(bucketKey, bucket);
                    }
                    // Bitmaps of the same size queue in arrival order within one bucket.
                    bucket.items.addLast(final_bitmap);
                    // Moves the bucket to the front of the recently used list.
                    if ((SizeBucket) bucketMap.head != bucket) {
                        // Unlinking first keeps the bucket from appearing twice in the list.
                        bucketMap.unlink(bucket);
                        SizeBucket head = (SizeBucket) bucketMap.head;
                        if (head == null) {
                            bucketMap.head = bucket;
                            bucketMap.tail = bucket;
                        } else {
                            bucket.next = head;
                            head.prev = bucket;
                            bucketMap.head = bucket;
                        }
                    }
                }
            }
        }

        synchronized (this) {
            currentSize += size;
        }
    }

    @Override
    public final Object get(int size) {
        Bitmap bitmap;
        synchronized (this) {
            if (currentSize > maxSize) {
                trimToSize();
            }

            bitmap = pool.get(size);
            if (bitmap == null) {
                listener.getClass();
                // On a miss, a 1-pixel-wide ALPHA_8 bitmap, at one byte per pixel, gives size
                // bytes; it is not counted in currentSize.
                return Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8);
            }

            // Bytes leave the total when a bitmap leaves the pool and return to it on release.
            currentSize -= BitmapUtil.getSizeInBytes(bitmap);
            listener.getClass();
        }
        return bitmap;
    }
}
