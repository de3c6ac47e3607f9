/*
 * Decodes a playback state record from an Android Bundle into an immutable snapshot. The Bundle
 * keys are the base-36 strings of 0 to 5. fromBundle reads the index and timestamp, then the
 * optional track and error bundles. It then uses kind to choose the payload: nothing, a single
 * MediaItemRef, or an immutable list of MediaItemRefs received through a binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.List;

public final class PlaybackStateSnapshot {
    /**
     * A non-zero index also yields an ErrorInfo when the Bundle carries no extra error bundle.
     */
    public final int index;
    public final long timestamp;
    public final TrackInfo trackInfo;
    public final ErrorInfo errorInfo;
    public final Object payload;
    /**
     * fromBundle accepts only kinds 1 to 4, and only kinds 2 and 3 carry a payload.
     */
    public final int kind;

    public static final String FIELD_INDEX;
    public static final String FIELD_TIMESTAMP_MS;
    public static final String FIELD_TRACK;
    public static final String FIELD_BINDER;
    public static final String FIELD_KIND;
    public static final String FIELD_EXTRA;

    static {
        String tag = TimeUtils.TAG;
        // Integer.toString(n, 36) turns 0 to 5 into the one-character keys "0" to "5".
        FIELD_INDEX = Integer.toString(0, 36);
        FIELD_TIMESTAMP_MS = Integer.toString(1, 36);
        FIELD_TRACK = Integer.toString(2, 36);
        FIELD_BINDER = Integer.toString(3, 36);
        FIELD_KIND = Integer.toString(4, 36);
        FIELD_EXTRA = Integer.toString(5, 36);
    }

    public PlaybackStateSnapshot(int index, long timestamp, TrackInfo trackInfo, ErrorInfo errorInfo, Object payload, int kind) {
        this.index = index;
        this.timestamp = timestamp;
        this.trackInfo = trackInfo;
        this.errorInfo = errorInfo;
        this.payload = payload;
        this.kind = kind;
    }

    public static PlaybackStateSnapshot fromBundle(Bundle bundle) {
        int index = bundle.getInt(FIELD_INDEX, 0);
        // A missing timestamp falls back to the elapsedRealtime clock at the moment of decoding.
        long timestamp = bundle.getLong(FIELD_TIMESTAMP_MS, SystemClock.elapsedRealtime());
        Bundle trackBundle = bundle.getBundle(FIELD_TRACK);
        TrackInfo trackInfo = trackBundle == null ? null : TrackInfo.fromBundle(trackBundle);
        Bundle extraBundle = bundle.getBundle(FIELD_EXTRA);
        // An explicit error bundle wins. Without one, a non-zero index becomes ErrorInfo(index),
        // otherwise the error is null.
        ErrorInfo errorInfo = extraBundle != null ? ErrorInfo.fromBundle(extraBundle) : index != 0 ? new ErrorInfo(index) : null;
        // An absent kind reads as 0, which the checks below reject, so such a Bundle decodes to
        // null.
        int kind = bundle.getInt(FIELD_KIND);
        Object payload = null;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        // Callers of fromBundle must handle a null result for any kind outside 1
                        // to 4.
                        Logger3.warnUnknownKind();
                        return null;
                    }
                } else {
                    // For kind 3 the list arrives as a binder under the FIELD_BINDER key, and a
                    // missing binder leaves the payload null.
                    IBinder binder = bundle.getBinder(FIELD_BINDER);
                    if (binder != null) {
                        List<Bundle> bundles = ParcelUtils.fromBinder(binder);
                        ListBuilder listBuilder = ImmutableLists.builder();
                        int i = 0;
                        while (i < bundles.size()) {
                            Bundle b = bundles.get(i);
                            // Calling getClass throws NullPointerException if the binder list
                            // holds a null entry, before it reaches the builder.
                            b.getClass();
                            listBuilder.add(MediaItemRef.fromBundle(b));
                            i++;
                        }
                        payload = listBuilder.build();
                    }
                }
            } else {
                // Kind 2 reads the same FIELD_BINDER key, but as a nested Bundle holding one item.
                Bundle mediaBundle = bundle.getBundle(FIELD_BINDER);
                if (mediaBundle != null) {
                    payload = MediaItemRef.fromBundle(mediaBundle);
                }
            }
        }
        return new PlaybackStateSnapshot(index, timestamp, trackInfo, errorInfo, payload, kind);
    }
}
