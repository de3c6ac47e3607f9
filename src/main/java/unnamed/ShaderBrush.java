/*
 * Brush that applies one fixed Shader to a paint and remembers the last size. The paint's color,
 * shader and alpha are each written only when they differ from the wanted values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderBrush extends Brush {
    public ResourceHolder paintHolder;
    public final Shader shader;
    // Sentinel for a size that has not been set.
    public long cachedSize = 9205357640488583168L;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    /**
     * An unspecified size drops the holder, so no shader is set. Otherwise the existing holder is
     * reused and refilled from createShader. Alpha is compared exactly as getAlpha()/255, so alpha
     * 128 with f = 0.5 (128/255 ≈ 0.502) still calls setAlpha.
     */
    @Override
    public final void applyToPaint(float f, long size, PaintWrapper paintWrapper) {
        Paint paint = (Paint) paintWrapper.androidPaint;
        ResourceHolder holder = this.paintHolder;
        if (holder == null || !Sizes.equal(this.cachedSize, size)) {
            if (Sizes.isUnspecified(size)) {
                this.paintHolder = null;
                this.cachedSize = 9205357640488583168L;
                holder = null;
            } else {
                holder = this.paintHolder;
                if (holder == null) {
                    holder = new ResourceHolder(null);
                    this.paintHolder = holder;
                }
                holder.value = createShader(size);
                this.paintHolder = holder;
                this.cachedSize = size;
            }
        }
        long color = PaintColors.INSTANCE.getColor(paint);
        long defaultColor = Colors.DEFAULT;
        if (!Colors.equal(color, defaultColor)) {
            paintWrapper.setColor(defaultColor);
        }
        if (!Objects2.areEqual((Shader) paintWrapper.shader, holder != null ? (Shader) holder.value : null)) {
            paintWrapper.setShader(holder != null ? (Shader) holder.value : null);
        }
        if (!(paint.getAlpha() / 255.0f == f)) {
            paintWrapper.setAlpha(f);
        }
    }

    /**
     * Ignores size and returns the constructor's shader.
     */
    public final Shader createShader(long size) {
        return this.shader;
    }
}
