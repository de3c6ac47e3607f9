package unnamed;

import java.lang.ref.WeakReference;

/** What a player view holds of its player: the player (weakly) and the listener attached to it. */
public final class CaptureInbox {
    public final WeakReference secondary;
    public Object tertiary;

    public CaptureInbox(WeakReference player) {
        this.secondary = player;
    }
}
