package unnamed;

/** Told when the spatializer's state changes. */
public interface SpatializerCallback {
    void onSpatializerStateChanged();
}
