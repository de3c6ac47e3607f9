/*
 * A Choreographer frame callback whose kind picks the per-frame work. Kind 0 runs a Runnable, kind
 * 1 passes the frame time to CSSPlatformTransitionsManager.b, and kind 2 schedules a DelayedTask
 * on the main looper. Kind 3 drains a ChoreographerFrameQueue, and any other kind clears a
 * DeferredRunner's scheduled flag and invokes its action. The target's type must match the kind,
 * because each branch casts it without checking.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.swmansion.reanimated.css.CSSPlatformTransitionsManager;

import java.util.ArrayDeque;
import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    /**
     * The ProfileInstallerInitializer argument is not stored; this form always produces kind 2,
     * with the Context as target.
     */
    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 2;
        this.target = context;
    }

    public FrameCallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long l) {
        int q = this.kind;
        if (q != 0) {
            if (q != 1) {
                if (q != 2) {
                    if (q != 3) {
                        DeferredRunner deferredRunner = (DeferredRunner) this.target;
                        // The flag is cleared before the action runs, so it already reads false
                        // while the action executes.
                        deferredRunner.scheduled = false;
                        ((Action) deferredRunner.action).invoke();
                    } else {
                        ChoreographerFrameQueue choreographerFrameQueue = (ChoreographerFrameQueue) this.target;
                        // Holding the queues' lock keeps other threads from changing the queues
                        // while the flag is reset and the callbacks are drained.
                        synchronized (choreographerFrameQueue.callbackQueues) {
                            choreographerFrameQueue.frameScheduled = false;
                            q = choreographerFrameQueue.callbackQueues.length;
                            int n = 0;
                            while (n < q) {
                                ArrayDeque arrayDeque = choreographerFrameQueue.callbackQueues[n];
                                int n2 = 0;
                                // The size is read once per queue, so callbacks added during the
                                // drain wait for a later frame; each callback that runs lowers
                                // callbackCount by one, while a null entry only logs a warning.
                                int n3 = arrayDeque.size();
                                while (n2 < n3) {
                                    Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) arrayDeque.pollFirst();
                                    if (frameCallback != null) {
                                        Choreographer.FrameCallback frameCallback2 = frameCallback;
                                        frameCallback2.doFrame(l);
                                        choreographerFrameQueue.callbackCount = choreographerFrameQueue.callbackCount - 1;
                                    } else {
                                        Logger.warn("ReactNative", "Tried to execute non-existent frame callback");
                                    }
                                    ++n2;
                                }
                                ++n;
                            }
                            // Runs inside the lock after every queue has been drained, once
                            // callbackCount reflects the callbacks that ran.
                            choreographerFrameQueue.stopFrameCallbacksIfIdle();
                        }
                    }
                } else {
                    Context context = (Context) this.target;
                    // createAsync gives a handler whose messages are asynchronous, so the main
                    // looper does not hold them behind synchronization barriers.
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so the offset is 0 to 999 ms and the DelayedTask
                    // fires between 5000 and 5999 ms later.
                    int n = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new DelayedTask(context, 1), (long) (n + 5000));
                }
            } else {
                CSSPlatformTransitionsManager.b((CSSPlatformTransitionsManager) this.target, l);
            }
        } else {
            ((Runnable) this.target).run();
        }
    }
}
