/*
 * Holds a pager's layout inputs, all set once in the constructor and never changed, and derives
 * the packed viewport size from the measure result.
 */
package unnamed;

/** A pager's layout: page size and spacing, paddings, orientation, snap position and measured size. */
public final class PagerState {
    public final int size;
    public final int spacing;
    public final int endPadding;
    public final PagerOrientation orientation;
    public final int startPadding;
    public final int viewportEndOffset;
    public final int beyondViewportPageCount;
    public final FontSpecParser layout;
    public final PagerDecorator measureResult;
    public final Object coroutineScope;
    public final PagerInsets density;
    public final long childConstraints;

    /**
     * Stores every argument as given, with no checks on ranges or nulls.
     */
    public PagerState(int size, int spacing, int endPadding, PagerOrientation orientation, int startPadding, int viewportEndOffset, int beyondViewportPageCount, FontSpecParser layout, PagerDecorator measureResult, Object coroutineScope, PagerInsets density, long childConstraints) {
        this.size = size;
        this.spacing = spacing;
        this.endPadding = endPadding;
        this.orientation = orientation;
        this.startPadding = startPadding;
        this.viewportEndOffset = viewportEndOffset;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.layout = layout;
        this.measureResult = measureResult;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
    }

    /** The measured size, width in the high 32 bits and height in the low. */
    public long viewportSize() {
        // Packs the width into the high 32 bits and the height into the low 32 bits. The mask
        // stops a negative height from filling the high bits with ones. As shown, PagerDecorator
        // reports 0 for both, so the result is 0. A width of 3 and a height of 5 would give
        // 0x0000000300000005.
        return ((long) this.measureResult.getWidth() << 32) | (this.measureResult.getHeight() & 0xFFFFFFFFL);
    }
}
