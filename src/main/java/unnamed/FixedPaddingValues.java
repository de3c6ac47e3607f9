/*
 * Holds one horizontal and one vertical padding value, fixed at construction, as a PaddingValues.
 */
package unnamed;

/** Fixed padding values. */
public final class FixedPaddingValues implements PaddingValues {
    public final float horizontal;
    public final float vertical;

    public FixedPaddingValues(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
