package unnamed;

import androidx.media3.common.Player;
import expo.modules.audio.BaseAudioPlayer;

/** Sets a player's volume: a muted player stays at 0 and keeps the volume to come back to. */
public final class PlayerVolume {
    private PlayerVolume() {
    }

    public static void apply(BaseAudioPlayer player, Float volume) {
        if (volume == null) {
            return;
        }
        float bounded = Math.max(0f, Math.min(1f, volume));
        if (!player.t0) {
            player.u0 = bounded;
        }
        if (player.X instanceof Player) {
            ((Player) player.X).setVolume(player.t0 ? 0f : bounded);
        }
    }
}
