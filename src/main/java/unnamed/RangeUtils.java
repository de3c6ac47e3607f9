package unnamed;

/** Text range helpers over PackedRange's packing. */
public final class RangeUtils {
    /** Clamps both ends of the range into [0, length]. */
    public static long coerceInLength(int length, long range) {
        int start = IntRanges.coerceIn((int) (range >> 32), 0, length);
        int end = IntRanges.coerceIn((int) range, 0, length);
        return PackedRange.pack(start, end);
    }
}
