package unnamed;

import android.app.PendingIntent;

/** A button of the live-update card: its action id, label, the intent it sends and whether it is the primary one. */
public final class CardAction {
    public final String id;
    public final String label;
    public final PendingIntent intent;
    public final boolean primary;
    public boolean enabled = true;

    public CardAction(String id, String label, PendingIntent intent, boolean primary) {
        this.id = id;
        this.label = label;
        this.intent = intent;
        this.primary = primary;
    }
}
