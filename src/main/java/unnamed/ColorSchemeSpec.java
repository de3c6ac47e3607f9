package unnamed;

/** A dynamic color scheme: dark or light, and its variant. */
public final class ColorSchemeSpec {
    public final boolean isDark;
    public final int variant;

    public ColorSchemeSpec(boolean isDark, int variant) {
        this.isDark = isDark;
        this.variant = variant;
    }
}
