package unnamed;

/** Where a text field's cursor is drawn. */
public final class CursorRects {
    /** The cursor's thickness in dp. */
    public static final float THICKNESS = 2.0f;

    private CursorRects() {
    }

    /**
     * The cursor rect at the offset of the original text, mapped to the shown text, as wide as the
     * cursor; right to left, mirrored in a field of the given width. With no layout it is at the
     * origin.
     */
    public static CursorBounds cursorRect(PlacementContext context, int offset, DisplayedText text, TextLayoutHolder.Layout layout, boolean rtl, int width) {
        CursorBounds rect = layout != null ? layout.getCursorRect(text.originalToTransformed(offset)) : CursorBounds.ZERO;
        int thickness = Math.round(THICKNESS * context.density);
        float left = rtl ? width - rect.left - thickness : rect.left;
        float right = rtl ? width - rect.left : rect.left + thickness;
        return new CursorBounds(left, rect.top, right, rect.bottom);
    }
}
