/*
 * A LiveData-style holder: setValue updates the value synchronously with a version bump, while
 * postValueOnMain hands a value from any thread to the main looper through the shared
 * dispatchTask.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadLiveData extends LiveDataBase {
    public MainThreadLiveData() {
    }

    @Override
    public void setValue(Object t2) {
        LiveDataBase.checkThread("setValue");
        this.version++;
        this.data = t2;
        dispatchValue(null);
    }

    /**
     * Only the call that finds no pending value posts dispatchTask. Later calls made before it
     * runs just replace pendingData, so one dispatch carries the newest value.
     */
    public final void postValueOnMain(Object t2) {
        boolean z2;
        synchronized (this.lock) {
            if (this.pendingData == LiveDataBase.NOT_SET) {
                z2 = true;
            } else {
                z2 = false;
            }
            this.pendingData = t2;
        }
        if (!z2) {
            return;
        }
        MainThreadExecutor executor = AppRuntime.getInstance().mainExecutor;
        // the main-thread handler is created lazily on first use
        if (executor.mainHandler == null) {
            // Checked again under the executor lock so that concurrent first posts still create a
            // single handler.
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(this.dispatchTask);
    }

    public MainThreadLiveData(Object t2) {
        super(t2);
    }
}
