package unnamed;

/** Builds outlines over a draw scope's size. */
public final class Outlines {
    private Outlines() {
    }

    /** The scope's whole area with every corner rounded by the radius. */
    public static ShapeOutline roundOutline(PaintScope scope, float radius) {
        return roundRect(scope.size.getPackedValue(), radius);
    }

    static ShapeOutline roundRect(long size, float radius) {
        long corner = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
        FloatRect rect = RectFactory.fromOffsetAndSize(0L, size);
        return new ShapeOutline(new CornerRect(rect.left, rect.top, rect.right, rect.bottom, corner, corner, corner, corner));
    }
}
