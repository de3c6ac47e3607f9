package unnamed;

/** Resolves an offset of a text layout into a range, its start in the high 32 bits and its end in the low. */
public interface OffsetCalculator {
    long resolve(TextLayout layout, int offset);
}
