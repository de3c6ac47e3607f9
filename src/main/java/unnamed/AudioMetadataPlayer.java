/*
 * Wraps a delegate player so that the title, artist, album and artwork it reports come from an
 * audio Metadata set through updateMetadata, not from the delegate. Updates are applied on the
 * player's application looper, and calls from other threads are posted to a handler bound to that
 * looper. When an update changes the reported metadata, each registered listener is told of the
 * new metadata and then sent an event set carrying flag 14. Listeners live in an identity map from
 * each caller's listener to the MetadataListener wrapper that is handed to the delegate.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import expo.modules.audio.Metadata;

import java.net.URL;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class AudioMetadataPlayer extends DelegatingPlayer {
    public Metadata metadata;
    /**
     * Field initializers run after the super constructor returns, so player is already set when
     * the handler binds to its application looper.
     */
    public final Handler handler = new Handler(player.getApplicationLooper());
    /**
     * Keyed by identity on the caller's listener; add and remove lock this map, and updateMetadata
     * copies its keys under the same lock.
     */
    public final IdentityHashMap listeners = new IdentityHashMap();

    public AudioMetadataPlayer(PlayerDelegate delegate) {
        super(delegate);
    }

    @Override
    public final MediaInfo getMediaMetadata() {
        Metadata metadata = this.metadata;
        // Starts from the delegate's metadata and replaces four fields; with no metadata set they
        // become null rather than keeping the delegate's values, and artwork bytes are always
        // cleared.
        MediaInfoBuilder builder = player.getMediaMetadata().buildUpon();
        builder.title = metadata != null ? metadata.getTitle() : null;
        builder.artist = metadata != null ? metadata.getArtist() : null;
        builder.albumTitle = metadata != null ? metadata.getAlbumTitle() : null;
        String url = null;
        Uri artworkUri = null;
        if (metadata != null) {
            URL artworkUrl = metadata.getArtworkUrl();
            if (artworkUrl != null) {
                url = artworkUrl.toString();
            }

            if (url != null) {
               artworkUri = Uri.parse(url);
            }
        }

        builder.artworkUri = artworkUri;
        builder.setArtworkData(null, null);
        return new MediaInfo(builder);
    }

    public final void updateMetadata(final Metadata metadata) {
        if (!Objects2.areEqual(Looper.myLooper(), this.player.getApplicationLooper())) {
            this.handler.post(new PlayerTask(this, 5, metadata));
        } else {
            MediaInfo oldMetadata = this.getMediaMetadata();
            this.metadata = metadata;
            MediaInfo newMetadata = this.getMediaMetadata();
            // Comparing before and after skips notification when the new metadata yields an equal
            // MediaInfo, such as setting an equal object twice.
            if (!oldMetadata.equals(newMetadata)) {
                SparseBooleanArray eventFlags = new SparseBooleanArray();
                eventFlags.append(14, true);
                final EventFlags flags = new EventFlags(eventFlags);
                final PlayerEvents events = new PlayerEvents(flags);
                List snapshot;
                // Copy the listeners under the lock, notify them outside of it
                synchronized (listeners) {
                    Set set = listeners.keySet();
                    set.getClass();
                    snapshot = CollectionUtils.toList((Iterable) set);
                }

                Iterable iterable = (Iterable) snapshot;
                for (PlayerListener listener : (Iterable<PlayerListener>) iterable) {
                    listener.onMediaMetadataChanged(newMetadata);
                }

                for (PlayerListener listener : (Iterable<PlayerListener>) iterable) {
                    listener.onEvents(this, events);
                }
            }
        }
    }

    @Override
    public final void removeListener(PlayerListener listener) {
        listener.getClass();
        PlayerListener removed;
        synchronized (listeners) {
            PlayerListener wrapper = (PlayerListener) this.listeners.remove(listener);
            // A listener that was never added has no wrapper, so it is passed to the delegate as
            // is.
            removed = wrapper != null ? wrapper : listener;
        }

        super.removeListener(removed);
    }

    @Override
    public final void addListener(PlayerListener listener) {
        listener.getClass();
        PlayerListener wrapper;
        synchronized (this.listeners) {
            IdentityHashMap listeners = this.listeners;
            Object value = listeners.get(listener);
            if (value == null) {
                value = new MetadataListener(this, listener);
                listeners.put(listener, value);
            }

            wrapper = (PlayerListener) value;
        }

        super.addListener(wrapper);
    }
}
