package unnamed;

import androidx.media3.common.Player;

import expo.modules.audio.AudioPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * expo-audio's players by id, and those waiting to be set up; refresh counts the players that are
 * meant to play.
 */
public final class AudioPlayerRegistry {
    public final Map<String, AudioPlayer> players = new LinkedHashMap<>();
    public final Map<String, AudioPlayer> pending = new LinkedHashMap<>();
    public int playing;

    public final void refresh() {
        int count = 0;
        for (AudioPlayer player : this.players.values()) {
            count += player.s0 ? 1 : 0;
        }
        this.playing = count;
    }

    /** Drops the player and releases its ExoPlayer. */
    public static void release(AudioPlayerRegistry registry, AudioPlayer player) {
        registry.players.remove(player.r0);
        registry.pending.remove(player.r0);
        if (player.X != null) {
            ((Player) player.X).release();
        }
        registry.refresh();
    }
}
