/*
 * Range node with a fixed size: `size()` returns the constructor value, and every narrowing call
 * returns this same node unchanged.
 */
package unnamed;

import java.util.Comparator;

public final class FixedRangeSentinel extends RangeNode {
    /**
     * The size reported by `size()`; no narrowing ever changes it.
     */
    public final int value;

    public FixedRangeSentinel(final int value) {
        this.value = value;
    }

    @Override
    public final int size() {
        return this.value;
    }

    @Override
    public final RangeNode narrow(final int left, final int right) {
        return this;
    }

    @Override
    public final RangeNode narrow(final Object left, final Object right, final Comparator comparator) {
        return this;
    }

    @Override
    public final RangeNode narrowBounds(final boolean left, final boolean right) {
        return this;
    }

    @Override
    public final RangeNode narrowBoundsAlt(final boolean left, final boolean right) {
        return this;
    }
}
