package unnamed;

/** Something that draws itself into a given area, with an alpha and a color filter. */
public abstract class PainterBase {
    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(ColorFilterValue colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawContext drawContext);
}
