package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The emoji runtime that ResultListenerWrapper reports its metadata load to: state is 0 while
 * loading, 1 once loaded, 2 once the load failed; the callbacks waiting in pending
 * (emoji2's EmojiCompat.InitCallback) are told on the main thread.
 */
public final class EmojiRuntime {
    public final Object metadata;
    public final Object emojiStorage;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final List pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state;

    public EmojiRuntime(Object metadata, Object emojiStorage) {
        this.metadata = metadata;
        this.emojiStorage = emojiStorage;
    }

    /** The load failed: the waiting callbacks are told so. */
    public void onFailure(Throwable error) {
        ArrayList list = new ArrayList<>();
        lock.writeLock().lock();
        try {
            state = 2;
            list.addAll(pending);
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
        handler.post(new ResultEvent(list, state, error));
    }
}
