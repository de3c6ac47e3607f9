/*
 * Runs one action on an AudioPlayer and its AudioPlayerRegistry, chosen by kind. Kinds 0 and 1
 * release the player. Kind 2 stops playback and refreshes. Any other kind drops the player's entry
 * from both registry maps and then refreshes.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import expo.modules.audio.AudioPlayer;

import kotlin.Unit;

public final class AudioPlayerAction implements NoArgFunction {
	public final int kind;
	public final AudioPlayer player;
	public final AudioPlayerRegistry registry;

	/**
	 * This constructor always selects kind 2.
	 */
	public AudioPlayerAction(AudioPlayer player, AudioPlayerRegistry registry) {
		this.kind = 2;
		this.player = player;
		this.registry = registry;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		AudioPlayer player = this.player;
		AudioPlayerRegistry registry = this.registry;
		switch (kind) {
		case 0:
			AudioPlayerRegistry.release(registry, player);
			return Unit.INSTANCE;
		case 1:
			AudioPlayerRegistry.release(registry, player);
			return Unit.INSTANCE;
		case 2:
			player.s0 = false;
			((Player) (ExoPlayer) player.X).setPlayWhenReady(false);
			registry.refresh();
			return Unit.INSTANCE;
		default:
			String id = player.r0;
			// The same r0 key is removed from both players and pending, so the two maps are
			// cleared together before refresh runs.
			registry.players.remove(id);
			registry.pending.remove(id);
			registry.refresh();
			return Unit.INSTANCE;
		}
	}

	public AudioPlayerAction(AudioPlayerRegistry registry, AudioPlayer player, int kind) {
		this.kind = kind;
		this.registry = registry;
		this.player = player;
	}
}
