package unnamed;

/** Makes rects from packed offsets and sizes (two floats each, x or width in the high 32 bits). */
public final class RectFactory {
    private RectFactory() {
    }

    public static FloatRect fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new FloatRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
