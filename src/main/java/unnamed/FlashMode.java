package unnamed;

/** A camera2 control mode, by its int value. */
public final class FlashMode {
    public final int value;

    public FlashMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FlashMode && ((FlashMode) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
