package unnamed;

/** A listener that a player view attaches to its player; kind tells which view's. */
public final class PlayerListener {
    public final int kind;
    public final CaptureInbox owner;

    public PlayerListener(int kind, CaptureInbox owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
