package unnamed;

/**
 * Holds shared float constants built from raw IEEE 754 bit patterns.
 */
public abstract class FloatConstants {
    // 0.5f
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
