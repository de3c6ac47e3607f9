package unnamed;

/** Packs a transform origin: the fraction of the width in the high 32 bits, of the height in the low. */
public final class TransformOrigins {
    public static long pack(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << 32) | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }
}
