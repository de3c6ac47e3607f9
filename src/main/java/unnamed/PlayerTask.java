package unnamed;

import expo.modules.audio.Metadata;

/** A player's work posted to its looper; kind 5 sets an AudioMetadataPlayer's metadata. */
public final class PlayerTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public PlayerTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((AudioMetadataPlayer) this.target).updateMetadata((Metadata) this.argument);
    }
}
