package unnamed;

/** A player's events of one round (media3's Player.Events). */
public final class PlayerEvents {
    public final EventFlags flags;

    public PlayerEvents(EventFlags flags) {
        this.flags = flags;
    }

    public boolean contains(int event) {
        return this.flags.contains(event);
    }
}
