package unnamed;

/** A camera2 control mode, by its int value. */
public final class AfMode {
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AfMode && ((AfMode) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
