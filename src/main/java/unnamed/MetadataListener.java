package unnamed;

/**
 * Wraps a listener of an AudioMetadataPlayer: the listener hears the wrapping player, and the
 * metadata as that player shows it.
 */
public final class MetadataListener extends PlayerListener {
    public final AudioMetadataPlayer player;
    public final PlayerListener listener;

    public MetadataListener(AudioMetadataPlayer player, PlayerListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void onMediaMetadataChanged(MediaInfo metadata) {
        this.listener.onMediaMetadataChanged(this.player.getMediaMetadata());
    }

    @Override
    public void onEvents(DelegatingPlayer player, PlayerEvents events) {
        this.listener.onEvents(this.player, events);
    }
}
