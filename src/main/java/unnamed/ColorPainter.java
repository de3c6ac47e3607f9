/*
 * Painter that fills its drawing area with one color, applying the alpha and color filter set most
 * recently. Equality and hashing depend only on the color, so painters that differ in alpha or
 * filter compare equal.
 */
package unnamed;

public final class ColorPainter extends PainterBase {
    public final long color;
    public ColorFilterValue colorFilter;
    public final long unspecifiedSize;
    public float alpha;

    public ColorPainter(long color) {
        this.color = color;
        // Alpha starts fully opaque.
        this.alpha = 1.0f;
        this.unspecifiedSize = 9205357640488583168L;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterValue colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return this.unspecifiedSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        long otherColor = ((ColorPainter) obj).color;
        // Colors.areEqual decides color equality, and hashCode hashes the same long, so equal
        // painters share a hash.
        boolean sameColor = Colors.areEqual(this.color, otherColor);

        if (!sameColor) {
            return false;
        }

        return true;
    }

    @Override
    public final void onDraw(DrawContext drawContext) {
        // Read at draw time so that the latest applyAlpha and applyColorFilter calls take effect.
        float alpha = this.alpha;
        ColorFilterValue colorFilter = this.colorFilter;

        DrawContext.drawRectDefault(drawContext, this.color, 0L, 0L, alpha, colorFilter, 86);
    }

    public final int hashCode() {
        int i = Colors.defaultColorHash;
        int hash = Long.hashCode(this.color);

        return hash;
    }

    public final String toString() {
        String text = Colors.format(this.color);
        return StringJoin.concat("ColorPainter(color=", text, ")");
    }
}
