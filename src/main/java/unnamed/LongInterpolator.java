/*
 * Computes a long between from and to, as directed by a LayoutMode.
 */
package unnamed;

public interface LongInterpolator {
    long interpolate(long from, long to, LayoutMode mode);
}
