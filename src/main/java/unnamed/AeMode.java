package unnamed;

/** A camera2 control mode, by its int value. */
public final class AeMode {
    public final int value;

    public AeMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AeMode && ((AeMode) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
