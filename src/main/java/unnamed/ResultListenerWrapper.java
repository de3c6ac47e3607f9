/*
 * Subscriber that links a loading result to a ReceiverState. On start it stores the owner, builds
 * the processor from the runtime's metadata and storage, sets the runtime state to 1 and flushes
 * the callbacks queued until then. On error it forwards the failure to the runtime.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultListenerWrapper extends SubscriberBase {
    public final ReceiverState state;

    public ResultListenerWrapper(ReceiverState receiverState) {
        this.state = receiverState;
    }

    @Override
    public void onError(Throwable th) {
        ((EmojiRuntime) this.state.runtime).onFailure(th);
    }

    @Override
    public void onStart(ContinuationOwner continuationOwner) {
        ReceiverState receiverState = this.state;
        receiverState.owner = continuationOwner;
        EmojiRuntime emojiRuntime = (EmojiRuntime) receiverState.runtime;
        // API 34 and above get an executor from SchedulerFactory, while older releases use
        // ExecutorFactory.
        receiverState.processor = new ProcessorInstance((ContinuationOwner) receiverState.owner, emojiRuntime.metadata, emojiRuntime.emojiStorage, Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? SchedulerFactory.create() : ExecutorFactory.create());
        EmojiRuntime emojiRuntime2 = (EmojiRuntime) receiverState.runtime;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) emojiRuntime2.lock).writeLock().lock();
        try {
            emojiRuntime2.state = 1;
            list.addAll(emojiRuntime2.pending);
            emojiRuntime2.pending.clear();
        } finally {
            ((ReadWriteLock) emojiRuntime2.lock).writeLock().unlock();
        }
        emojiRuntime2.handler.post(new ResultEvent(list, emojiRuntime2.state, null));
    }
}
