package unnamed;

public final class DisplayUtils {
    /** Pixels for a density-scaled size, rounded. */
    public static int toPx(float value) {
        return Math.round(value);
    }
}
