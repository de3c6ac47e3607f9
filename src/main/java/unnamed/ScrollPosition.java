package unnamed;

/** How far a text field's text is scrolled, so that its cursor stays in view. */
public final class ScrollPosition {
    public final FloatHolder offset = new FloatHolder(0.0f);
    public float maximum;
    public CursorBounds previousCursor = CursorBounds.ZERO;

    /**
     * Scrolls the least that brings a moved cursor into a container of containerSize (a cursor
     * taller than the container shows its end), then keeps the offset between 0 and the text's
     * overflow.
     */
    public void update(PagerOrientation orientation, CursorBounds cursor, int containerSize, int textSize) {
        float overflow = textSize - containerSize;
        this.maximum = overflow;
        if (cursor.left != this.previousCursor.left || cursor.top != this.previousCursor.top) {
            boolean vertical = orientation == PagerOrientation.Vertical;
            float start = vertical ? cursor.top : cursor.left;
            float end = vertical ? cursor.bottom : cursor.right;
            float visibleStart = this.offset.value;
            float visibleEnd = visibleStart + containerSize;
            if (end > visibleEnd || (start < visibleStart && end - start > containerSize)) {
                this.offset.value += end - visibleEnd;
            } else if (start < visibleStart) {
                this.offset.value += start - visibleStart;
            }
            this.previousCursor = cursor;
        }
        this.offset.value = Math.max(0.0f, Math.min(this.offset.value, overflow));
    }
}
