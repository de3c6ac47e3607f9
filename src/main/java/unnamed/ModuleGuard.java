package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

/**
 * The microphone settings page that the voice module opens for a request: the app's details page,
 * where the microphone permission is switched. Its promise stays pending until the JavaScript side
 * closes the page for that request (closeMicrophoneSettings) or cancels the request.
 */
public final class ModuleGuard {
    public final int requestCode;
    public boolean open;
    public final HashMap<String, PromiseHandle> pending = new HashMap<>();

    public ModuleGuard(int requestCode, boolean open) {
        this.requestCode = requestCode;
        this.open = open;
    }

    public final synchronized void show(String requestId, Activity activity, PromiseHandle promise) {
        activity.startActivityForResult(
                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", activity.getPackageName(), null)),
                this.requestCode);
        PromiseHandle previous = this.pending.put(requestId, promise);
        if (previous != null) {
            previous.resolve(null);
        }
        this.open = true;
    }

    /** Settles the request's pending promise, if any. */
    public final synchronized void dispatch(String requestId) {
        PromiseHandle promise = this.pending.remove(requestId);
        this.open = !this.pending.isEmpty();
        if (promise != null) {
            promise.resolve(null);
        }
    }
}
