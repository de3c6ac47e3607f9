/*
 * Robolectric tests for two expo-audio pieces. AudioMetadataPlayer wraps a player and replaces the
 * metadata its listeners see. AudioPlayerAction pauses, forgets or releases a player kept in an
 * AudioPlayerRegistry. Track is the wrapped player: it reports fixed embedded metadata and keeps
 * the listeners the wrapper registers with it. The metadata test relies on the main looper,
 * because an update made on another thread reaches listeners only once that looper is idled.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.Metadata;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AudioMetadataPlayer;
import unnamed.AudioPlayerAction;
import unnamed.AudioPlayerRegistry;
import unnamed.DelegatingPlayer;
import unnamed.MediaInfo;
import unnamed.MediaInfoBuilder;
import unnamed.PlayerDelegate;
import unnamed.PlayerEvents;
import unnamed.PlayerListener;

/** expo-audio's pieces: the metadata override on a player, and the player actions. */
@RunWith(RobolectricTestRunner.class)
public final class ExpoAudioTest {
    /** The player that expo-audio hands in, showing a track's own metadata. */
    private static final class Track implements PlayerDelegate {
        /**
         * The wrapper registers its own listener here; the test reads this list to check
         * registration and removal, and to fire the registered listener directly.
         */
        final List<PlayerListener> listeners = new ArrayList<>();

        /**
         * The main looper is the one updates get posted to, so idling it delivers them.
         */
        @Override public Looper getApplicationLooper() { return Looper.getMainLooper(); }
        @Override public MediaInfo getMediaMetadata() {
            MediaInfoBuilder builder = new MediaInfoBuilder();
            builder.title = "Track";
            builder.artworkUri = Uri.parse("https://example.invalid/embedded.png");
            // The embedded artwork bytes are set so the test can check that the override drops
            // them.
            return new MediaInfo(builder.setArtworkData(new byte[] {1}, 3));
        }
        @Override public void addListener(PlayerListener listener) { listeners.add(listener); }
        @Override public void removeListener(PlayerListener listener) { listeners.remove(listener); }
    }

    @Test
    public void metadataOverridesWhatListenersSee() throws Exception {
        Track track = new Track();
        AudioMetadataPlayer player = new AudioMetadataPlayer(track);
        List<String> heard = new ArrayList<>();
        PlayerListener listener = new PlayerListener() {
            @Override public void onMediaMetadataChanged(MediaInfo metadata) { heard.add("metadata " + metadata.title + " " + metadata.artworkUri); }
            @Override public void onEvents(DelegatingPlayer from, PlayerEvents events) { heard.add("events " + (from == player) + " " + events.contains(14)); }
        };
        player.addListener(listener);
        // Adding the test's listener to the wrapper results in exactly one listener on the track.
        assertEquals(1, track.listeners.size());

        Metadata metadata = new Metadata();
        metadata.setTitle("Voice note");
        metadata.setArtworkUrl(new URL("https://example.invalid/cover.png"));
        // From another thread the change is posted to the player's looper.
        Thread other = new Thread(() -> player.updateMetadata(metadata));
        other.start();
        other.join();
        // Nothing is heard before the looper runs, which shows the update was posted rather than
        // delivered on the other thread.
        assertEquals(List.of(), heard);
        shadowOf(Looper.getMainLooper()).idle();
        // First comes the metadata callback carrying the override's title and artwork URL, then
        // onEvents reporting the wrapper itself as the source, with event 14 among the events.
        assertEquals(List.of("metadata Voice note https://example.invalid/cover.png", "events true true"), heard);
        // The override's metadata has no artwork data, so the track's embedded bytes are not
        // passed on.
        assertEquals(null, player.getMediaMetadata().artworkData);

        // A second update with the same metadata, made this time on the looper's own thread, adds
        // no callbacks.
        player.updateMetadata(metadata);
        assertEquals(2, heard.size());
        // Even when the track reports its own metadata through the registered listener, the test's
        // listener still gets the override, not "Track".
        track.listeners.get(0).onMediaMetadataChanged(track.getMediaMetadata());
        assertEquals("metadata Voice note https://example.invalid/cover.png", heard.get(2));
        // Removing the listener from the wrapper also unregisters it from the track.
        player.removeListener(listener);
        assertTrue(track.listeners.isEmpty());
    }

    @Test
    public void playerActionsPauseForgetAndRelease() {
        // The ExoPlayer is built on the main looper, with play-when-ready on, before it is
        // wrapped.
        ExoPlayer exo = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).setLooper(Looper.getMainLooper()).build();
        exo.setPlayWhenReady(true);
        AudioPlayer player = new AudioPlayer("p1", exo);
        player.s0 = true;
        AudioPlayerRegistry registry = new AudioPlayerRegistry();
        registry.players.put("p1", player);
        registry.pending.put("p1", player);
        // With s0 set, refresh counts the player as playing.
        registry.refresh();
        assertEquals(1, registry.playing);

        // The two-argument action clears s0, turns off play-when-ready and brings the registry's
        // playing count down to 0.
        new AudioPlayerAction(player, registry).invoke();
        assertFalse(player.s0);
        assertFalse(exo.getPlayWhenReady());
        assertEquals(0, registry.playing);

        // Kind 3 removes the player from both maps; kind 0, below, releases the underlying
        // ExoPlayer.
        new AudioPlayerAction(registry, player, 3).invoke();
        assertTrue(registry.players.isEmpty() && registry.pending.isEmpty());
        new AudioPlayerAction(registry, player, 0).invoke();
        assertTrue(exo.isReleased());
    }
}
