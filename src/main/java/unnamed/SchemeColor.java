package unnamed;

/**
 * A color role of a dynamic scheme: its name, palette and tone functions, whether it is a
 * background, its backgrounds, contrast curve and tone-delta pair.
 */
public final class SchemeColor {
    public final String name;
    public final Object palette;
    public final Object tone;
    public final boolean isBackground;
    public final Object background;
    public final Object secondBackground;
    public final ContrastLevels contrastCurve;
    public final Object toneDeltaPair;

    public SchemeColor(String name, Object palette, Object tone, boolean isBackground, Object background, Object secondBackground, ContrastLevels contrastCurve, Object toneDeltaPair) {
        this.name = name;
        this.palette = palette;
        this.tone = tone;
        this.isBackground = isBackground;
        this.background = background;
        this.secondBackground = secondBackground;
        this.contrastCurve = contrastCurve;
        this.toneDeltaPair = toneDeltaPair;
    }
}
