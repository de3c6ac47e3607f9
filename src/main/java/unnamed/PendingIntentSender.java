package unnamed;

import android.app.PendingIntent;
import android.util.Log;

/** Sends a PendingIntent; one that was cancelled meanwhile is logged and dropped. */
public final class PendingIntentSender {
    private PendingIntentSender() {
    }

    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("PendingIntentSender", "Action intent was cancelled", e);
        }
    }
}
