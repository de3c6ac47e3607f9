package unnamed;

/** A player that hands each call to the player it wraps (media3's ForwardingPlayer). */
public class DelegatingPlayer {
    public final PlayerDelegate player;

    public DelegatingPlayer(PlayerDelegate player) {
        this.player = player;
    }

    public MediaInfo getMediaMetadata() {
        return this.player.getMediaMetadata();
    }

    public void addListener(PlayerListener listener) {
        this.player.addListener(listener);
    }

    public void removeListener(PlayerListener listener) {
        this.player.removeListener(listener);
    }
}
