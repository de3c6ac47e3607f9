package unnamed;

/** A cursor's rect in a text field, in pixels. */
public final class CursorBounds extends FloatRect {
    public static final CursorBounds ZERO = new CursorBounds(0.0f, 0.0f, 0.0f, 0.0f);

    public CursorBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
