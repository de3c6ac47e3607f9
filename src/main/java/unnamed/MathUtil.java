/*
 * Clamps a float to the range min to max; a NaN value matches neither comparison and passes
 * through unchanged.
 */
package unnamed;

/** Float clamping. */
public final class MathUtil {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
