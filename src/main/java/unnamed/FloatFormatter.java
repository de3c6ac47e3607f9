package unnamed;

/** Formats a float with one decimal place, as a rect's coordinates are shown. */
public final class FloatFormatter {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0f);
    }
}
