/*
 * Registers or unregisters the store's noisy receiver on the store's context. Audio-becoming-noisy
 * broadcasts reach the receiver only between a kind-0 run and a kind-1 run.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Kind 0 registers the store's noisy receiver, kind 1 unregisters it. */
public final class ReceiverToggle implements Runnable {
    public final ScreenshotStore store;
    public final int kind;

    public ReceiverToggle(ScreenshotStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The store's primary and secondary slots hold the context and the receiver.
        Context context = (Context) store.primary;
        NoisyReceiver receiver = (NoisyReceiver) store.secondary;
        if (kind == 0) {
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            // Android throws IllegalArgumentException for a receiver that isn't registered, so a
            // kind-1 run needs an earlier kind-0 run.
            context.unregisterReceiver(receiver);
        }
    }
}
