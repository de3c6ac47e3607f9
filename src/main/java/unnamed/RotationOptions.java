package unnamed;

/** How an image is rotated: by its EXIF orientation, or by a fixed angle. */
public final class RotationOptions {
    public final int angle;

    public RotationOptions(int angle) {
        this.angle = angle;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RotationOptions && ((RotationOptions) other).angle == angle;
    }

    @Override
    public final int hashCode() {
        return angle;
    }
}
