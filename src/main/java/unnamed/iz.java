package unnamed;

/** An arrangement: spacing, whether it is relative to the layout direction, and its alignment. */
public final class iz {
    public final float spacing;
    public final boolean rtlAware;
    public final mx0 alignment;

    public iz(float spacing, boolean rtlAware, mx0 alignment) {
        this.spacing = spacing;
        this.rtlAware = rtlAware;
        this.alignment = alignment;
    }
}
