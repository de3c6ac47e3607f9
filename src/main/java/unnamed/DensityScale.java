package unnamed;

/** The pixels per dp that a shape or layout is measured in. */
public final class DensityScale implements LayoutDensity {
    public final float density;

    public DensityScale(float density) {
        this.density = density;
    }

    public float dpToPx(float dp) {
        return dp * this.density;
    }
}
