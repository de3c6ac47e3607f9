/*
 * Compares dp floats with Float.compare, so NaN equals NaN, and formats NaN as Dp.Unspecified.
 */
package unnamed;

/** Dp value helpers. */
public final class DpValues {
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        // For example, 4f gives "4.0.dp".
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
