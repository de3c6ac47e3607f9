package unnamed;

import java.util.Comparator;

/**
 * A node of a range tree that can be narrowed by index, by value bounds, or by open bounds.
 */
public abstract class RangeNode {
    public abstract int size();

    public abstract RangeNode narrow(int left, int right);

    public abstract RangeNode narrow(Object left, Object right, Comparator comparator);

    public abstract RangeNode narrowBounds(boolean left, boolean right);

    public abstract RangeNode narrowBoundsAlt(boolean left, boolean right);
}
