/*
 * Wraps a media item's id and rebuilds it from a Bundle.
 */
package unnamed;

import android.os.Bundle;

/** A media item, by its id. */
public final class MediaItemRef {
    /**
     * Integer.toString(0, 36) yields "0", the key the id is stored under.
     */
    public static final String FIELD_MEDIA_ID = Integer.toString(0, 36);

    public final String mediaId;

    public MediaItemRef(String mediaId) {
        this.mediaId = mediaId;
    }

    public static MediaItemRef fromBundle(Bundle bundle) {
        // A missing key gives an empty id rather than null.
        return new MediaItemRef(bundle.getString(FIELD_MEDIA_ID, ""));
    }
}
