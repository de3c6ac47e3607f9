/*
 * Forwards the system spatializer's enabled and availability changes to one argument-free
 * callback.
 */
package unnamed;

import android.media.Spatializer;

/** Hands the spatializer's state changes to the callback. */
public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final SpatializerCallback callback;

    public SpatializerListener(SpatializerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        // The spatializer and flag are dropped, so the callback has to read the current state
        // itself if it needs it.
        callback.onSpatializerStateChanged();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        callback.onSpatializerStateChanged();
    }
}
