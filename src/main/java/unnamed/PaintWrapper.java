package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** A paint that draws with Android's Paint; it keeps the shader that it was last given. */
public final class PaintWrapper {
    public final Object androidPaint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.androidPaint = paint;
    }

    /** Sets a packed color (an sRGB color's ARGB in the high 32 bits). */
    public void setColor(long color) {
        ((Paint) this.androidPaint).setColor(Colors.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        ((Paint) this.androidPaint).setShader(shader);
    }

    /** Sets the alpha from a fraction between 0 and 1. */
    public void setAlpha(float alpha) {
        ((Paint) this.androidPaint).setAlpha(Math.round(alpha * 255.0f));
    }
}
