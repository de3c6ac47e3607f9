/*
 * Sends the capture card's content PendingIntent when the card's overlay is tapped, and logs
 * instead of crashing when that intent has been cancelled.
 */
package unnamed;

import android.app.PendingIntent;
import android.view.View;

/** A tap on the capture card opens its task (the card's content intent). */
public final class CapsuleClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveUpdateOverlay capsule;

    public CapsuleClickListener(int kind, LiveUpdateOverlay capsule) {
        this.kind = kind;
        this.capsule = capsule;
    }

    @Override
    public void onClick(View view) {
        // A card built without a content intent ignores taps.
        if (capsule.contentIntent == null) {
            return;
        }
        try {
            capsule.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            CaptureDebugLog.log("card content PendingIntent cancelled");
        }
    }
}
