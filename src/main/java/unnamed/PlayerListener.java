package unnamed;

/**
 * A listener of a player (media3's Player.Listener): one that a player view attaches to its player,
 * kind telling which view's, or a subclass that hears metadata and events; each method does nothing
 * unless overridden.
 */
public class PlayerListener {
    public final int kind;
    public final CaptureInbox owner;

    public PlayerListener(int kind, CaptureInbox owner) {
        this.kind = kind;
        this.owner = owner;
    }

    protected PlayerListener() {
        this(-1, null);
    }

    public void onMediaMetadataChanged(MediaInfo metadata) {
    }

    public void onEvents(DelegatingPlayer player, PlayerEvents events) {
    }
}
