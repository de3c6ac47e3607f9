package unnamed;

/**
 * A rect with rounded corners; each corner's radius packs x (high 32 bits) and y (low) as floats,
 * clockwise from the top left.
 */
public final class CornerRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public CornerRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
