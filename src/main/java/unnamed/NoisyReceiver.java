/*
 * Relays the audio-becoming-noisy broadcast to a listener. The listener runs on the handler's
 * thread, and only while the owner's tertiary flag is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Receives the becoming-noisy broadcast and tells the listener on its handler. */
public final class NoisyReceiver extends BroadcastReceiver {
    public final ScreenshotStore owner;
    public final HandlerWrapper handler;
    public final NoisyListener listener;

    public NoisyReceiver(ScreenshotStore owner, HandlerWrapper handler, NoisyListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(() -> {
                // The flag is checked when the posted task runs, not when the broadcast arrives,
                // so a change in between is honoured.
                if (owner.tertiary) {
                    listener.onAudioBecomingNoisy();
                }
            });
        }
    }
}
