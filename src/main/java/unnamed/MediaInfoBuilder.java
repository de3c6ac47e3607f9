/*
 * A mutable builder whose public fields MediaInfo's constructor reads; setArtworkData stores its
 * own copy of the bytes.
 */
package unnamed;

import android.net.Uri;

/** Builds a MediaInfo (media3's MediaMetadata.Builder). */
public final class MediaInfoBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public Uri artworkUri;
    public byte[] artworkData;
    public Integer artworkDataType;

    public MediaInfoBuilder setArtworkData(byte[] data, Integer type) {
        // The clone keeps later writes to the caller's array out of the builder; null stays null.
        this.artworkData = data == null ? null : data.clone();
        this.artworkDataType = type;
        return this;
    }
}
