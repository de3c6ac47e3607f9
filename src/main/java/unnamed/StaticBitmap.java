package unnamed;

/** A decoded still bitmap: its reference, quality, rotation and orientation. */
public final class StaticBitmap {
    public final CloseableRef bitmap;
    public final ImageQuality quality;
    public final int rotation;
    public final int orientation;

    public StaticBitmap(CloseableRef bitmap, ImageQuality quality, int rotation, int orientation) {
        this.bitmap = bitmap;
        this.quality = quality;
        this.rotation = rotation;
        this.orientation = orientation;
    }
}
