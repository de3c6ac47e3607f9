/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with value equality,
 * intersection, overlap, emptiness and translation. Points, offsets and sizes travel as a long
 * that packs the raw bits of two floats: x in the high 32 bits, y in the low 32. Every packed
 * result uses that same layout, so a value from one method can feed another, for example
 * packedTopLeft into containsPacked.
 */
package unnamed;

public class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * This is a half-open test: left and top are inclusive, right and bottom exclusive. For LTRB
     * 0,0,10,10 the point (10, 5) is outside and (0, 5) is inside. The non-short-circuit &
     * evaluates all four comparisons.
     */
    public final boolean containsPacked(long packedOffset) {
        float intBitsToFloat = Float.intBitsToFloat((int) (packedOffset >> 32));
        // Casting 4294967295L to int gives -1, so the mask keeps all low 32 bits, which hold y.
        float intBitsToFloat2 = Float.intBitsToFloat(((int) 4294967295L) & ((int) packedOffset));
        float f = this.left;
        return intBitsToFloat >= f & intBitsToFloat < this.right & intBitsToFloat2 >= this.top & intBitsToFloat2 < this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else {
            if (!(other instanceof FloatRect)) return false;
            FloatRect o = (FloatRect) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the Float.hashCode values used in hashCode.
            if (Float.compare(this.left, o.left) != 0) return false;
            if (Float.compare(this.top, o.top) != 0) return false;
            if (Float.compare(this.right, o.right) != 0) return false;
            else if (Float.compare(this.bottom, o.bottom) != 0) return false;
            else return true;
        }
    }

    public final FloatRect intersect(FloatRect other) {
        // Edges are not clamped. Disjoint rectangles give an inverted result, for example left 20
        // and right 10, so check isEmpty on the result.
        return new FloatRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + AdapterRegistry.mixFloat(this.right, AdapterRegistry.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    // Bit 0 of mask keeps the rect's own left edge instead of the given one
    public static FloatRect copy(FloatRect rect, float left, float right, int mask) {
        // Top and bottom always come from rect. With mask 1 only the right edge changes, and with
        // mask 0 both the left and the right edges are replaced.
        float newLeft = (mask & 1) != 0 ? rect.left : left;
        return new FloatRect(newLeft, rect.top, right, rect.bottom);
    }

    public final boolean overlaps(FloatRect other) {
        // The comparisons are strict, so rectangles that only share an edge, such as right 10 next
        // to left 10, do not overlap.
        return this.left < other.right && other.left < this.right && this.top < other.bottom && other.top < this.bottom;
    }

    public final long packedTopLeft() {
        return (long) Float.floatToRawIntBits(this.left) << 32 | ((long) Float.floatToRawIntBits(this.top)) & 4294967295L;
    }

    public final boolean isEmpty() {
        // Zero width or zero height counts as empty, and so does an inverted rectangle.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final FloatRect translate(float offsetX, float offsetY) {
        return new FloatRect(this.left + offsetX, this.top + offsetY, this.right + offsetX, this.bottom + offsetY);
    }

    public final FloatRect translatePacked(long offset) {
        // The high half of offset shifts both x edges and the low half shifts both y edges. The
        // width and height stay the same.
        return new FloatRect(Float.intBitsToFloat((int) (offset >> 32)) + this.left, Float.intBitsToFloat(((int) 4294967295L) & ((int) offset)) + this.top, Float.intBitsToFloat((int) (offset >> 32)) + this.right, Float.intBitsToFloat(((int) 4294967295L) & ((int) offset)) + this.bottom);
    }

    public final long packedCenter() {
        float f = this.left;
        // Example: left 10 and right 30 give x = (30 - 10) / 2 + 10 = 20. The y value is worked
        // out the same way from top and bottom.
        return (long) Float.floatToRawIntBits(((this.right - f) / 2.0f) + f) << 32 | ((long) Float.floatToRawIntBits(((this.bottom - this.top) / 2.0f) + this.top)) & 4294967295L;
    }

    public final long packedSize() {
        return (long) Float.floatToRawIntBits(this.right - this.left) << 32 | ((long) Float.floatToRawIntBits(this.bottom - this.top)) & 4294967295L;
    }

    public final long packedCenterX() {
        float f = this.left;
        // Packs the horizontal center together with the bottom edge, which gives the bottom-center
        // point rather than a center-only value.
        return (long) Float.floatToRawIntBits(((this.right - f) / 2.0f) + f) << 32 | ((long) Float.floatToRawIntBits(this.bottom)) & 4294967295L;
    }

    public final String toString() {
        return "Rect.fromLTRB(" + FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom) + ")";
    }
}
