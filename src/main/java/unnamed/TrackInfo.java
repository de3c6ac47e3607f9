package unnamed;

import android.os.Bundle;

/** The track a playback state refers to, by its id. */
public final class TrackInfo {
    public static final String FIELD_ID = Integer.toString(0, 36);

    public final String id;

    public TrackInfo(String id) {
        this.id = id;
    }

    public static TrackInfo fromBundle(Bundle bundle) {
        return new TrackInfo(bundle.getString(FIELD_ID));
    }
}
