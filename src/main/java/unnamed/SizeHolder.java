package unnamed;

/** A size packed as two floats: width in the high 32 bits, height in the low. */
public final class SizeHolder {
    public final long packedSize;

    public SizeHolder(long packedSize) {
        this.packedSize = packedSize;
    }

    public long getPackedValue() {
        return this.packedSize;
    }
}
