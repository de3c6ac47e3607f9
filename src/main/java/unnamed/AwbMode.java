package unnamed;

/** A camera2 control mode, by its int value. */
public final class AwbMode {
    public final int value;

    public AwbMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AwbMode && ((AwbMode) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
