package unnamed;

/** A text range packed in a long: start in the high 32 bits, end in the low. */
public final class PackedRange {
    public static final int STABILITY = 0;
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
