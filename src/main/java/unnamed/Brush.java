package unnamed;

/** Something that paints an area: it sets a paint up for drawing a given size at an alpha. */
public abstract class Brush {
    public abstract void applyToPaint(float alpha, long size, PaintWrapper paint);
}
