package unnamed;

/** A size in whole pixels: width in the high 32 bits, height in the low. */
public final class IntSizeValue {
    public final long packedValue;

    public IntSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
