/*
 * Builds a row measure policy from arrangement and alignment alone.
 */
package unnamed;

public final class RowKt {
    public static RowMeasurePolicy a(SpacedAligned arrangement, hg3 alignment, ContextHolder composer, int flags) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
