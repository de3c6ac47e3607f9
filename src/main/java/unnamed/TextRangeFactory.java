package unnamed;

public final class TextRangeFactory {
    /** Packs start into the high 32 bits and end into the low 32 bits. */
    public static long pack(Integer start, Integer end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
