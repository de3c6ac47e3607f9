package unnamed;

import android.os.Looper;

/** The player that expo-audio hands in: its looper, metadata and listeners (media3's Player). */
public interface PlayerDelegate {
    Looper getApplicationLooper();

    MediaInfo getMediaMetadata();

    void addListener(PlayerListener listener);

    void removeListener(PlayerListener listener);
}
