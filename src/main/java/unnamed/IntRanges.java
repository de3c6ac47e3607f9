/*
 * Clamps numbers into a closed range.
 */
package unnamed;

/** Values held within a range. */
public final class IntRanges {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * An inverted range throws before any clamping; min equal to max gives that single value, e.g.
     * coerceIn(7, 3, 3) is 3.
     */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
