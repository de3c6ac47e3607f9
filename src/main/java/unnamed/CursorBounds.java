package unnamed;

/** A cursor's rect in a text field, in pixels. */
public final class CursorBounds {
    public static final CursorBounds ZERO = new CursorBounds(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CursorBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
