package unnamed;

import java.lang.ref.WeakReference;

import expo.modules.video.player.VideoPlayer;

/** Kind 1 plays the store's video player, kind 0 pauses it, if the player is still alive. */
public final class PlaybackJob implements Runnable {
    public final ScreenshotStore store;
    public final Object completion;
    public final int kind;

    public PlaybackJob(ScreenshotStore store, Object completion, int kind) {
        this.store = store;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoPlayer player = (VideoPlayer) ((WeakReference) store.secondary).get();
        if (player != null) {
            if (kind == 1) {
                player.play();
            } else {
                player.pause();
            }
        }
    }
}
