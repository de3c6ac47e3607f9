/*
 * Holds a player's display metadata as final fields copied from a MediaInfoBuilder, and turns back
 * into a builder through buildUpon. Equality compares the three text fields by their String forms,
 * artwork bytes by content, and the artwork URI and type with Objects.equals.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

/** What a player shows of its media (media3's MediaMetadata): title, artist, album and artwork. */
public final class MediaInfo {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final Uri artworkUri;
    public final byte[] artworkData;
    public final Integer artworkDataType;

    public MediaInfo(MediaInfoBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.artworkUri = builder.artworkUri;
        // The array reference is taken as is, so this instance shares the builder's array.
        this.artworkData = builder.artworkData;
        this.artworkDataType = builder.artworkDataType;
    }

    public MediaInfoBuilder buildUpon() {
        MediaInfoBuilder builder = new MediaInfoBuilder();
        builder.title = this.title;
        builder.artist = this.artist;
        builder.albumTitle = this.albumTitle;
        builder.artworkUri = this.artworkUri;
        // Artwork goes through setArtworkData, which clones the bytes, so the new builder does not
        // share this instance's array.
        return builder.setArtworkData(this.artworkData, this.artworkDataType);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaInfo)) {
            return false;
        }
        MediaInfo info = (MediaInfo) other;
        // String.valueOf compares the characters only, so a styled CharSequence equals a plain
        // String with the same text.
        return Objects.equals(String.valueOf(this.title), String.valueOf(info.title))
                && Objects.equals(String.valueOf(this.artist), String.valueOf(info.artist))
                && Objects.equals(String.valueOf(this.albumTitle), String.valueOf(info.albumTitle))
                && Objects.equals(this.artworkUri, info.artworkUri)
                && Arrays.equals(this.artworkData, info.artworkData)
                && Objects.equals(this.artworkDataType, info.artworkDataType);
    }

    @Override
    public int hashCode() {
        // The artwork bytes and type are left out of the hash; equal objects still hash alike,
        // because all four hashed values take part in equals.
        return Objects.hash(String.valueOf(this.title), String.valueOf(this.artist), String.valueOf(this.albumTitle), this.artworkUri);
    }
}
